/*
 * Draws a filled, anti-aliased circle centred in the view; the view starts fully transparent until
 * its alpha is raised.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Round marker shown over a detected code; filled with paint.
 */
public class FocusView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        setAlpha(0.0f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side: a 100 × 60 view gets a circle of radius 30 centred
        // at (50, 30).
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, Math.min(getWidth(), getHeight()) / 2.0f, paint);
    }
}

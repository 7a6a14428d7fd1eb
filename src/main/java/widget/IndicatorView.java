/*
 * Draws a stroked ring, 2 dp thick, that fits inside the view; the view starts fully transparent
 * until its alpha is raised.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Ring shown where the preview was tapped to focus; stroked with paint.
 */
public class IndicatorView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is in pixels, so 2 dp becomes 2 × density, e.g. 6 px at density 3.
        paint.setStrokeWidth(2.0f * context.getResources().getDisplayMetrics().density);
        setAlpha(0.0f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the circle's edge, so the radius shrinks by half the width to
        // keep the ring inside: a 100 px square with a 6 px stroke gets radius 47.
        float inset = paint.getStrokeWidth() / 2.0f;
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, Math.min(getWidth(), getHeight()) / 2.0f - inset, paint);
    }
}

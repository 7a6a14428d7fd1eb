// Stand-in for custom-qr-generator's QrVectorColor.Transparent (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import L2.k;

/**
 * Paints nothing.
 */
public final class TransparentColor implements k {
    public static final TransparentColor INSTANCE = new TransparentColor();

    private TransparentColor() {
    }

    @Override
    public Paint createPaint(float width, float height) {
        Paint paint = new Paint();
        paint.setColor(0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST));
        return paint;
    }
}

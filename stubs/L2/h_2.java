// Stand-in for custom-qr-generator's QrVectorColor.Solid (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package L2;

import android.graphics.Paint;

public final class h_2 implements k {
    public final int color;

    public h_2(int color) {
        this.color = color;
    }

    @Override
    public Paint createPaint(float width, float height) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }
}

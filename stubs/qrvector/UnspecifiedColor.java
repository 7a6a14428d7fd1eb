// Stand-in for custom-qr-generator's QrVectorColor.Unspecified (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

import android.graphics.Paint;

import L2.k;

/**
 * Not set: the part takes the dark colour (or, for a logo background, none).
 */
public final class UnspecifiedColor implements k {
    public static final UnspecifiedColor INSTANCE = new UnspecifiedColor();

    private UnspecifiedColor() {
    }

    @Override
    public Paint createPaint(float width, float height) {
        return TransparentColor.INSTANCE.createPaint(width, height);
    }
}

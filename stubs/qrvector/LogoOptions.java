// Stand-in for custom-qr-generator's QrVectorLogo (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

import android.graphics.drawable.Drawable;

import L2.k;
import qrstyle.ScaleMode;

/**
 * Logo in the middle of the code; size is its share of the code's side.
 */
public final class LogoOptions {
    public final Drawable drawable;
    public final float size;
    public final LogoPadding padding;
    public final DefaultLogoShape shape;
    public final ScaleMode scale;
    public final k backgroundColor;

    public LogoOptions(Drawable drawable, float size, LogoPadding padding, DefaultLogoShape shape, ScaleMode scale, k backgroundColor) {
        this.drawable = drawable;
        this.size = size;
        this.padding = padding;
        this.shape = shape;
        this.scale = scale;
        this.backgroundColor = backgroundColor;
    }
}

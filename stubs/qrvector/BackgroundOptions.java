// Stand-in for custom-qr-generator's QrVectorBackground (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

import android.graphics.drawable.Drawable;

import L2.k;
import qrstyle.ScaleMode;

/**
 * Background of the whole image: a colour, then a drawable over it.
 */
public final class BackgroundOptions {
    public final Drawable drawable;
    public final ScaleMode scale;
    public final k color;

    public BackgroundOptions(Drawable drawable, ScaleMode scale, k color) {
        this.drawable = drawable;
        this.scale = scale;
        this.color = color;
    }
}

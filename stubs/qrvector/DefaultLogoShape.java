// Stand-in for custom-qr-generator's QrVectorLogoShape.Default (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

import android.graphics.Path;

import shapes.Shapes;

/**
 * Shape of the logo's area: a square.
 */
public final class DefaultLogoShape {
    public static final DefaultLogoShape INSTANCE = new DefaultLogoShape();

    private DefaultLogoShape() {
    }

    public Path createPath(float size) {
        return Shapes.rect(size, 0f);
    }
}

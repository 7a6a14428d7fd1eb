// Stand-in for custom-qr-generator's QrVectorPixelShape.Default (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

import android.graphics.Path;

import shapes.PixelStyle;
import shapes.Shapes;

/**
 * A square module.
 */
public final class DefaultPixelShape implements PixelStyle {
    public static final DefaultPixelShape INSTANCE = new DefaultPixelShape();

    private DefaultPixelShape() {
    }

    @Override
    public Path createPath(float size) {
        return Shapes.rect(size, 0f);
    }
}

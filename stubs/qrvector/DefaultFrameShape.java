// Stand-in for custom-qr-generator's QrVectorFrameShape.Default (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

import android.graphics.Path;

import shapes.FrameStyle;
import shapes.Shapes;

/**
 * A square eye frame.
 */
public final class DefaultFrameShape implements FrameStyle {
    public static final DefaultFrameShape INSTANCE = new DefaultFrameShape();

    private DefaultFrameShape() {
    }

    @Override
    public Path createPath(float size) {
        return Shapes.ring(Shapes.rect(size, 0f), Shapes.rect(size * 5 / 7, 0f), size / 7);
    }
}

// Stand-in for custom-qr-generator's QrVectorFrameShape (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package shapes;

import android.graphics.Path;

/**
 * Shape of an eye's frame (a ring 7 modules wide and 1 module thick) of the given size.
 */
public interface FrameStyle {
    Path createPath(float size);

    final class Circle implements FrameStyle {
        @Override
        public Path createPath(float size) {
            return Shapes.ring(Shapes.circle(size, 1f), Shapes.circle(size * 5 / 7, 1f), size / 7);
        }
    }

    final class RoundCorners implements FrameStyle {
        public final float corner;

        public RoundCorners(float corner) {
            this.corner = corner;
        }

        @Override
        public Path createPath(float size) {
            return Shapes.ring(Shapes.rect(size, corner), Shapes.rect(size * 5 / 7, corner), size / 7);
        }
    }
}

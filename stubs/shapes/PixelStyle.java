// Stand-in for custom-qr-generator's QrVectorPixelShape (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package shapes;

import android.graphics.Path;

/**
 * Shape of one module of the given size.
 */
public interface PixelStyle {
    Path createPath(float size);

    final class Circle implements PixelStyle {
        public final float size;

        public Circle(float size) {
            this.size = size;
        }

        @Override
        public Path createPath(float cell) {
            return Shapes.circle(cell, size);
        }
    }

    final class RoundCorners implements PixelStyle {
        public final float radius;

        public RoundCorners(float radius) {
            this.radius = radius;
        }

        @Override
        public Path createPath(float size) {
            return Shapes.rect(size, radius);
        }
    }

    final class Rhombus implements PixelStyle {
        public final float scale;

        public Rhombus(float scale) {
            this.scale = scale;
        }

        @Override
        public Path createPath(float size) {
            return Shapes.rhombus(size, scale);
        }
    }
}

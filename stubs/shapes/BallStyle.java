// Stand-in for custom-qr-generator's QrVectorBallShape (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package shapes;

import android.graphics.Path;

/**
 * Shape of an eye's ball (3 by 3 modules) of the given size.
 */
public interface BallStyle {
    Path createPath(float size);

    final class Default implements BallStyle {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public Path createPath(float size) {
            return Shapes.rect(size, 0f);
        }
    }

    final class Circle implements BallStyle {
        public final float size;

        public Circle(float size) {
            this.size = size;
        }

        @Override
        public Path createPath(float cell) {
            return Shapes.circle(cell, size);
        }
    }

    final class RoundCorners implements BallStyle {
        public final float radius;

        public RoundCorners(float radius) {
            this.radius = radius;
        }

        @Override
        public Path createPath(float size) {
            return Shapes.rect(size, radius);
        }
    }

    final class Rhombus implements BallStyle {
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

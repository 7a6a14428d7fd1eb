// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

import android.graphics.Path;

/**
 * Shape of an eye's frame (a ring 7 modules wide and 1 module thick) of the given size.
 */
public interface QrVectorFrameShape {
    Path createPath(float size);

    final class Default implements QrVectorFrameShape {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public Path createPath(float size) {
            return Shapes.ring(Shapes.rect(size, 0f), Shapes.rect(size * 5 / 7, 0f), size / 7);
        }
    }

    final class Circle implements QrVectorFrameShape {
        @Override
        public Path createPath(float size) {
            return Shapes.ring(Shapes.circle(size, 1f), Shapes.circle(size * 5 / 7, 1f), size / 7);
        }
    }

    final class RoundCorners implements QrVectorFrameShape {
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

// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

import android.graphics.Path;

/**
 * Shape of one module of the given size.
 */
public interface QrVectorPixelShape {
    Path createPath(float size);

    final class Default implements QrVectorPixelShape {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public Path createPath(float size) {
            return Shapes.rect(size, 0f);
        }
    }

    final class Circle implements QrVectorPixelShape {
        public final float size;

        public Circle(float size) {
            this.size = size;
        }

        @Override
        public Path createPath(float cell) {
            return Shapes.circle(cell, size);
        }
    }

    final class RoundCorners implements QrVectorPixelShape {
        public final float radius;

        public RoundCorners(float radius) {
            this.radius = radius;
        }

        @Override
        public Path createPath(float size) {
            return Shapes.rect(size, radius);
        }
    }

    final class Rhombus implements QrVectorPixelShape {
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

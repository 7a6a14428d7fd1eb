// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

import android.graphics.Path;

/**
 * Shape of the logo's area.
 */
public interface QrVectorLogoShape {
    Path createPath(float size);

    final class Default implements QrVectorLogoShape {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public Path createPath(float size) {
            return Shapes.rect(size, 0f);
        }
    }
}

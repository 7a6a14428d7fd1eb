// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

/**
 * Space kept clear around the logo, as a share of the logo size. Natural clears the modules under
 * the logo and its padding.
 */
public interface QrVectorLogoPadding {
    float getValue();

    final class Empty implements QrVectorLogoPadding {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public float getValue() {
            return 0f;
        }
    }

    final class Natural implements QrVectorLogoPadding {
        public final float value;

        public Natural() {
            this(.1f);
        }

        public Natural(float value) {
            this.value = value;
        }

        @Override
        public float getValue() {
            return value;
        }
    }
}

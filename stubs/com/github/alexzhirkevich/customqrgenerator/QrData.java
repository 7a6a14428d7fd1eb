// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator;

/**
 * Content of a QR code.
 */
public interface QrData {
    String encode();

    final class Text implements QrData {
        public final String value;

        public Text(String value) {
            this.value = value;
        }

        @Override
        public String encode() {
            return value;
        }
    }
}

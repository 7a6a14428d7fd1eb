// Stand-in for custom-qr-generator's QrData.Text (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrdata;

/**
 * Content of a QR code: a text.
 */
public final class TextData {
    public final String value;

    public TextData(String value) {
        this.value = value;
    }

    public String encode() {
        return value;
    }
}

// Stand-in for ML Kit's Barcode.DriverLicense (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

/** A driver's licence; nothing reads its parts, so it keeps none. */
public class TextResult {
    public TextResult() {
    }
}

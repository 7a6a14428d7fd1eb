// Stand-in for ML Kit's Barcode.Address (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

public class Address {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_WORK = 1;
    public static final int TYPE_HOME = 2;
    public final int type;
    public final String[] addressLines;

    public Address(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines == null ? new String[0] : addressLines;
    }
}

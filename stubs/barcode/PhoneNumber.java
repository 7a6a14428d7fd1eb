// Stand-in for ML Kit's Barcode.Phone (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

public class PhoneNumber {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_WORK = 1;
    public static final int TYPE_HOME = 2;
    public static final int TYPE_FAX = 3;
    public static final int TYPE_MOBILE = 4;
    public final String number;
    public final int type;

    public PhoneNumber(String number, int type) {
        this.number = number;
        this.type = type;
    }
}

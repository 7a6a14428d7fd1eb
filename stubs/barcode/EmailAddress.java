// Stand-in for ML Kit's Barcode.Email (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

public class EmailAddress {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_WORK = 1;
    public static final int TYPE_HOME = 2;
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public EmailAddress(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}

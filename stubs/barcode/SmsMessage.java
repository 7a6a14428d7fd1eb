// Stand-in for ML Kit's Barcode.Sms (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

public class SmsMessage {
    public final String message;
    public final String phoneNumber;

    public SmsMessage(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }
}

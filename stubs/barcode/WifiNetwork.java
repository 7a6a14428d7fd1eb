// Stand-in for ML Kit's Barcode.WiFi (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

public class WifiNetwork {
    public static final int TYPE_OPEN = 1;
    public static final int TYPE_WPA = 2;
    public static final int TYPE_WEP = 3;
    public final String ssid;
    public final String password;
    public final int encryptionType;

    public WifiNetwork(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }
}

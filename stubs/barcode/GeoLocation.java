// Stand-in for ML Kit's Barcode.GeoPoint (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

public class GeoLocation {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

// Stand-in for ML Kit's Barcode.UrlBookmark (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

public class UrlResult {
    public final String title;
    public final String url;

    public UrlResult(String title, String url) {
        this.title = title;
        this.url = url;
    }
}

// Stand-in for custom-qr-generator's QrVectorLogoPadding.Natural (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

/**
 * Space kept clear around the logo, as a share of the logo size; the modules under the logo and
 * its padding are cleared (NoLogoPadding keeps them).
 */
public class LogoPadding {
    public final float value;

    public LogoPadding() {
        this(.1f);
    }

    public LogoPadding(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}

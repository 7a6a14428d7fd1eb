// Stand-in for custom-qr-generator's ColorUtillsKt (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package graphics;

public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * A 0xAARRGGBB long as a colour int.
     */
    public static int fromArgb(long argb) {
        return (int) argb;
    }
}

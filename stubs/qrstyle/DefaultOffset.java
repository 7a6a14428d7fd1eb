// Stand-in for custom-qr-generator's QrOffset (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrstyle;

/**
 * Where the code sits in the free space of the image, from -1 to 1 on each axis; 0 centres it.
 */
public final class DefaultOffset {
    public final float x;
    public final float y;

    public DefaultOffset() {
        this(0f, 0f);
    }

    public DefaultOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

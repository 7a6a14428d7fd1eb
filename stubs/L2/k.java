// Stand-in for custom-qr-generator's QrVectorColor (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package L2;

import android.graphics.Paint;

/**
 * A fill of a part of the code: its paint for an area of the given size.
 */
public interface k {
    Paint createPaint(float width, float height);
}

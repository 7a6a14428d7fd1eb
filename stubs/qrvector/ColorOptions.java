// Stand-in for custom-qr-generator's QrVectorColors (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

import L2.k;

/**
 * Fills of the dark and light modules and of the eyes' frames and balls.
 */
public final class ColorOptions {
    public final k dark;
    public final k light;
    public final k ball;
    public final k frame;

    public ColorOptions(k dark, k light, k ball, k frame) {
        this.dark = dark;
        this.light = light;
        this.ball = ball;
        this.frame = frame;
    }
}

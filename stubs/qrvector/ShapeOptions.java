// Stand-in for custom-qr-generator's QrVectorShapes (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

import shapes.BallStyle;
import shapes.FrameStyle;
import shapes.PixelStyle;

/**
 * Shapes of the modules and eyes; with centralSymmetry the eyes are turned to face the centre.
 */
public final class ShapeOptions {
    public final PixelStyle darkPixel;
    public final PixelStyle lightPixel;
    public final BallStyle ball;
    public final FrameStyle frame;
    public final boolean centralSymmetry;

    public ShapeOptions(PixelStyle darkPixel, PixelStyle lightPixel, BallStyle ball, FrameStyle frame, boolean centralSymmetry) {
        this.darkPixel = darkPixel;
        this.lightPixel = lightPixel;
        this.ball = ball;
        this.frame = frame;
        this.centralSymmetry = centralSymmetry;
    }
}

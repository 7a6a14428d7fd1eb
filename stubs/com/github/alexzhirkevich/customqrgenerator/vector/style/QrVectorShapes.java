// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

/**
 * Shapes of the modules and eyes; with centralSymmetry the eyes are turned to face the centre.
 */
public final class QrVectorShapes {
    public final QrVectorPixelShape darkPixel;
    public final QrVectorPixelShape lightPixel;
    public final QrVectorBallShape ball;
    public final QrVectorFrameShape frame;
    public final boolean centralSymmetry;

    public QrVectorShapes(QrVectorPixelShape darkPixel, QrVectorPixelShape lightPixel, QrVectorBallShape ball, QrVectorFrameShape frame, boolean centralSymmetry) {
        this.darkPixel = darkPixel;
        this.lightPixel = lightPixel;
        this.ball = ball;
        this.frame = frame;
        this.centralSymmetry = centralSymmetry;
    }
}

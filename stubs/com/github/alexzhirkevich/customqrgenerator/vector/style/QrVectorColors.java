// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

/**
 * Fills of the dark and light modules and of the eyes' frames and balls.
 */
public final class QrVectorColors {
    public final QrVectorColor dark;
    public final QrVectorColor light;
    public final QrVectorColor ball;
    public final QrVectorColor frame;

    public QrVectorColors(QrVectorColor dark, QrVectorColor light, QrVectorColor ball, QrVectorColor frame) {
        this.dark = dark;
        this.light = light;
        this.ball = ball;
        this.frame = frame;
    }
}

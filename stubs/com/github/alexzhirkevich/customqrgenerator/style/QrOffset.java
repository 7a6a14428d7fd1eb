// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.style;

/**
 * Where the code sits in the free space of the image, from -1 to 1 on each axis; 0 centres it.
 */
public final class QrOffset {
    public final float x;
    public final float y;

    public QrOffset() {
        this(0f, 0f);
    }

    public QrOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

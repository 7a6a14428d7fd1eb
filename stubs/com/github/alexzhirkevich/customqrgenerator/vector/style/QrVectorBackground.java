// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

import android.graphics.drawable.Drawable;

import com.github.alexzhirkevich.customqrgenerator.style.BitmapScale;

/**
 * Background of the whole image: a colour, then a drawable over it.
 */
public final class QrVectorBackground {
    public final Drawable drawable;
    public final BitmapScale scale;
    public final QrVectorColor color;

    public QrVectorBackground(Drawable drawable, BitmapScale scale, QrVectorColor color) {
        this.drawable = drawable;
        this.scale = scale;
        this.color = color;
    }
}

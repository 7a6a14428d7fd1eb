// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

import android.graphics.drawable.Drawable;

import com.github.alexzhirkevich.customqrgenerator.style.BitmapScale;

/**
 * Logo in the middle of the code; size is its share of the code's side.
 */
public final class QrVectorLogo {
    public final Drawable drawable;
    public final float size;
    public final QrVectorLogoPadding padding;
    public final QrVectorLogoShape shape;
    public final BitmapScale scale;
    public final QrVectorColor backgroundColor;

    public QrVectorLogo(Drawable drawable, float size, QrVectorLogoPadding padding, QrVectorLogoShape shape, BitmapScale scale, QrVectorColor backgroundColor) {
        this.drawable = drawable;
        this.size = size;
        this.padding = padding;
        this.shape = shape;
        this.scale = scale;
        this.backgroundColor = backgroundColor;
    }
}

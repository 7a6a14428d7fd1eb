// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.vector;

import com.github.alexzhirkevich.customqrgenerator.QrErrorCorrectionLevel;
import com.github.alexzhirkevich.customqrgenerator.QrHighlighting;
import com.github.alexzhirkevich.customqrgenerator.style.QrOffset;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBackground;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorShapes;

/**
 * Everything a vector QR code is drawn with; padding is the share of the image's side left around
 * the code.
 */
public final class QrVectorOptions {
    public final float padding;
    public final QrOffset offset;
    public final QrVectorShapes shapes;
    public final QrVectorColors colors;
    public final QrVectorLogo logo;
    public final QrVectorBackground background;
    public final QrErrorCorrectionLevel errorCorrectionLevel;
    public final QrHighlighting highlighting;

    public QrVectorOptions(float padding, QrOffset offset, QrVectorShapes shapes, QrVectorColors colors, QrVectorLogo logo, QrVectorBackground background, QrErrorCorrectionLevel errorCorrectionLevel, QrHighlighting highlighting) {
        this.padding = padding;
        this.offset = offset;
        this.shapes = shapes;
        this.colors = colors;
        this.logo = logo;
        this.background = background;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.highlighting = highlighting;
    }
}

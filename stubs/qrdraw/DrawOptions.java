// Stand-in for custom-qr-generator's QrVectorOptions (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrdraw;

import H2.e_2;
import qrdata.HighlightOptions;
import qrstyle.DefaultOffset;
import qrvector.BackgroundOptions;
import qrvector.ColorOptions;
import qrvector.LogoOptions;
import qrvector.ShapeOptions;

/**
 * Everything a vector QR code is drawn with; padding is the share of the image's side left around
 * the code.
 */
public final class DrawOptions {
    public final float padding;
    public final DefaultOffset offset;
    public final ShapeOptions shapes;
    public final ColorOptions colors;
    public final LogoOptions logo;
    public final BackgroundOptions background;
    public final e_2 errorCorrectionLevel;
    public final HighlightOptions highlighting;

    public DrawOptions(float padding, DefaultOffset offset, ShapeOptions shapes, ColorOptions colors, LogoOptions logo, BackgroundOptions background, e_2 errorCorrectionLevel, HighlightOptions highlighting) {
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

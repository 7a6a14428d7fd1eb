// Stand-in for custom-qr-generator's QrHighlighting (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrdata;

/**
 * Highlighting of the code's anchor elements behind them; alpha is the highlight's opacity. None
 * is drawn by this stand-in.
 */
public final class HighlightOptions {
    public final float alpha;

    public HighlightOptions() {
        this(.75f);
    }

    public HighlightOptions(float alpha) {
        this.alpha = alpha;
    }
}

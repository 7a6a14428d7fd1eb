// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator;

/**
 * Highlighting of the code's anchor elements behind them; alpha is the highlight's opacity. None
 * is drawn by this stand-in.
 */
public final class QrHighlighting {
    public final float alpha;

    public QrHighlighting() {
        this(.75f);
    }

    public QrHighlighting(float alpha) {
        this.alpha = alpha;
    }
}

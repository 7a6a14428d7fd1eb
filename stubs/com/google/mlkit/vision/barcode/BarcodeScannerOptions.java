// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning), not served here.
package com.google.mlkit.vision.barcode;

import java.util.concurrent.Executor;

/**
 * Which formats a scanner looks for (Barcode.FORMAT_* bits, 0 for all) and where it runs.
 */
public class BarcodeScannerOptions {
    private final int barcodeFormats;
    private final Executor executor;

    private BarcodeScannerOptions(int barcodeFormats, Executor executor) {
        this.barcodeFormats = barcodeFormats;
        this.executor = executor;
    }

    public int getBarcodeFormats() {
        return barcodeFormats;
    }

    public Executor getExecutor() {
        return executor;
    }

    public static class Builder {
        private int barcodeFormats;
        private Executor executor;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            barcodeFormats = format;
            if (moreFormats != null) {
                for (int more : moreFormats) {
                    barcodeFormats |= more;
                }
            }
            return this;
        }

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(barcodeFormats, executor);
        }
    }
}

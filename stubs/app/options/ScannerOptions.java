// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package app.options;

import java.util.concurrent.Executor;

/**
 * Which formats a scanner looks for (AdLoaderBase.FORMAT_* bits, 0 for all) and where it runs.
 */
public class ScannerOptions {
    private final int barcodeFormats;
    private final Executor executor;

    public ScannerOptions(int barcodeFormats, Executor executor) {
        this.barcodeFormats = barcodeFormats;
        this.executor = executor;
    }

    public int getBarcodeFormats() {
        return barcodeFormats;
    }

    public Executor getExecutor() {
        return executor;
    }
}

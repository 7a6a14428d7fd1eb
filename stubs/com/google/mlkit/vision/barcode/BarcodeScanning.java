// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning), not served here.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.internal.ZxingBarcodeScanner;

/**
 * Entry point that makes barcode scanners.
 */
public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner(new BarcodeScannerOptions.Builder().build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner(options);
    }
}

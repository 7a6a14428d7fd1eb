// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning), not served here.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

/**
 * Finds the barcodes in an image; the task completes with every code found (an empty list when
 * there is none).
 */
public interface BarcodeScanner extends Closeable {
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}

// Stand-in for ML Kit's barcode scanner (BarcodeScanning, BarcodeScanner; com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it: decodes with ZXing core.
package app.detection;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.options.ScannerOptions;
import barcode.AdLoaderBase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans the upright image (the bitmap turned clockwise by the rotation given) with ZXing's readers
 * for the formats asked for; the task completes with every code found (an empty list when there is
 * none), each as an AdLoaderBase, its position in upright image coordinates.
 */
public final class DetectionHelper implements Closeable {
    private static final ExecutorService DEFAULT_EXECUTOR = Executors.newSingleThreadExecutor();
    private static final int[] ML_KIT_FORMATS = {
            AdLoaderBase.FORMAT_CODE_128, AdLoaderBase.FORMAT_CODE_39, AdLoaderBase.FORMAT_CODE_93, AdLoaderBase.FORMAT_CODABAR,
            AdLoaderBase.FORMAT_DATA_MATRIX, AdLoaderBase.FORMAT_EAN_13, AdLoaderBase.FORMAT_EAN_8, AdLoaderBase.FORMAT_ITF,
            AdLoaderBase.FORMAT_QR_CODE, AdLoaderBase.FORMAT_UPC_A, AdLoaderBase.FORMAT_UPC_E, AdLoaderBase.FORMAT_PDF417,
            AdLoaderBase.FORMAT_AZTEC};
    private static final BarcodeFormat[] ZXING_FORMATS = {
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
            BarcodeFormat.AZTEC};

    private final ScannerOptions options;
    private boolean closed;

    private DetectionHelper(ScannerOptions options) {
        this.options = options;
    }

    public static DetectionHelper create(ScannerOptions options) {
        return new DetectionHelper(options);
    }

    static int toMlKitFormat(BarcodeFormat format) {
        for (int i = 0; i < ZXING_FORMATS.length; i++) {
            if (ZXING_FORMATS[i] == format) {
                return ML_KIT_FORMATS[i];
            }
        }
        return AdLoaderBase.FORMAT_UNKNOWN;
    }

    public Task<List<AdLoaderBase>> process(Bitmap bitmap, int rotationDegrees) {
        // Unlike ML Kit, which takes only 0, 90, 180 or 270, this check lets any multiple of 90
        // through, such as 360 or -90. The rotation below copes with them.
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        Executor executor = options.getExecutor() != null ? options.getExecutor() : DEFAULT_EXECUTOR;
        return Tasks.call(executor, () -> detect(bitmap, rotationDegrees));
    }

    private List<AdLoaderBase> detect(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        EnumSet<BarcodeFormat> formats = wantedFormats();
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<Result> results = new ArrayList<>();
        try {
            results.addAll(Arrays.asList(new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binaryBitmap, hints)));
        } catch (NotFoundException ignored) {
            // No code found this way.
        }
        if (formats.contains(BarcodeFormat.QR_CODE) && results.stream().noneMatch(result -> result.getBarcodeFormat() == BarcodeFormat.QR_CODE)) {
            // ZXing's single QR detector misses a clean code now and then (data that looks like a
            // finder pattern); its multi-code detector tries every candidate and reads those too.
            try {
                results.addAll(Arrays.asList(new QRCodeMultiReader().decodeMultiple(binaryBitmap, hints)));
            } catch (NotFoundException ignored) {
                // No QR code in this image.
            }
        }
        // No code in this image gives an empty list, as ML Kit gives.
        List<AdLoaderBase> barcodes = new ArrayList<>();
        for (Result result : results) {
            barcodes.add(new AdLoaderBase(new DecodedBarcode(result)));
        }
        return barcodes;
    }

    private EnumSet<BarcodeFormat> wantedFormats() {
        int wanted = options.getBarcodeFormats();
        EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < ML_KIT_FORMATS.length; i++) {
            if (wanted == AdLoaderBase.FORMAT_ALL_FORMATS || (wanted & ML_KIT_FORMATS[i]) != 0) {
                formats.add(ZXING_FORMATS[i]);
            }
        }
        return formats;
    }

    @Override
    public void close() {
        closed = true;
    }
}

/*
 * Scans one bitmap at a time off the main thread. attach creates the single-thread executor that
 * runs both the scan tasks and the history write, so attach must come before deliverResult, and
 * release shuts that executor down. deliverResult builds a new scanner for each call. On success,
 * save writes a thumbnail and a history row before the result is posted to the main thread.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import app.history.HistoryRecord;
import app.qrcode.util.ScanUtils;
import app.result.ScanFragment;
import app.version.MultiTaskHandler;

import com.google.android.gms.tasks.Task;
import app.detection.DetectionHelper;
import app.options.ScannerOptions;
import barcode.AdLoaderBase;
import com.ixronia.qrcode.scanner.App;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

/**
 * Decodes the scan screen's camera frames and picked pictures with ML Kit. A found code is saved to
 * history and handed, with its box in upright image coordinates, to the consumer on the main
 * thread; nothing found gives the consumer (null, null).
 */
public final class BarcodeAnalyzer {
    public long lastScanMillis;
    public ExecutorService executor;
    public ScanFragment fragment;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void attach(ScanFragment fragment) {
        this.fragment = fragment;
        executor = Executors.newSingleThreadExecutor();
    }

    public void release() {
        fragment = null;
        executor.shutdown();
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void deliverResult(Bitmap bitmap, int rotationDegrees, BiConsumer consumer) {
        // Each call gets its own scanner bound to this executor, and it is closed in the
        // completion listener once its task ends.
        DetectionHelper scanner = DetectionHelper.create(new ScannerOptions(0, executor));
        scanner.process(bitmap, rotationDegrees)
                .continueWith(executor, new MultiTaskHandler(14))
                .addOnCompleteListener(executor, task -> {
                    // The scanner is closed first, so it is released whether or not decoding
                    // succeeded.
                    scanner.close();
                    HistoryRecord record = null;
                    Rect box = null;
                    if (task.isSuccessful()) {
                        AdLoaderBase barcode = (AdLoaderBase) ((Task) task).getResult();
                        record = save(barcode, bitmap);
                        box = barcode.source.getBoundingBox();
                    }
                    // The values are copied into effectively final locals because the posted
                    // lambda needs them.
                    HistoryRecord found = record;
                    Rect foundBox = box;
                    mainHandler.post(() -> consumer.accept(found, foundBox));
                });
    }

    private static HistoryRecord save(AdLoaderBase barcode, Bitmap bitmap) {
        HistoryRecord record = new HistoryRecord();
        record.format = barcode.getFormat();
        record.valueType = barcode.source.getType();
        record.rawValue = barcode.value;
        record.displayValue = barcode.source.getDisplayValue();
        record.generated = false;
        record.favorite = false;
        try {
            record.imagePath = ScanUtils.saveBitmapAsWebp(App.instance, bitmap, "barcode_thumbnail");
        } catch (java.io.IOException ignored) {
            // The record is kept without a picture.
        }
        // The stored row is read back by the id the insert returns, so the consumer gets the
        // record as stored rather than the one built here.
        Long id = HistoryStore.insertRecord(record);
        return HistoryStore.findRecord(id);
    }
}

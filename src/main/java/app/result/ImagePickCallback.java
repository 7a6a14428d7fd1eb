/*
 * Handles the gallery picker's result. With no context it does nothing, and a null image restarts
 * the camera. Any other image goes to a TaskDispatcher on the analyzer's executor, whose output
 * reaches a ResultConsumer.
 */
package app.result;

import android.net.Uri;

import app.barcode.BarcodeAnalyzer;
import app.picker.PickerResultListener;
import app.core.TaskDispatcher;

public final class ImagePickCallback implements PickerResultListener {

    public final ScanFragment fragment;

    public ImagePickCallback(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        Uri uri = (Uri) obj;
        ScanFragment self = this.fragment;
        if (self.getContext() == null) return;
        // The gallery menu action stopped the camera before opening the picker, so the camera has
        // to restart here.
        if (uri == null) {
            self.startCamera();
            return;
        }
        BarcodeAnalyzer analyzer = self.analyzer;
        ResultConsumer consumer = new ResultConsumer(self, 0);
        analyzer.getExecutor().submit(new TaskDispatcher(analyzer, uri, consumer, 5));
    }
}

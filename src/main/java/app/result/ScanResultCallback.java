/*
 * One object serves three callback roles for ScanFragment. As a CameraX frame analyzer, it
 * throttles frames and hands them to the BarcodeAnalyzer's executor. As an observer, it mirrors a
 * value of 1 as the flash button's selected state. As the camera-permission result callback, it
 * retries startCamera.
 */
package app.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Observer;

import app.barcode.BarcodeAnalyzer;
import app.binding.QrScannerBinding;
import app.core.TaskDispatcher;

import java.util.Objects;

public final class ScanResultCallback implements ImageAnalysis.Analyzer, Observer, ActivityResultCallback {
    public final ScanFragment fragment;

    public ScanResultCallback(ScanFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ScanFragment scanFragment = this.fragment;
        BarcodeAnalyzer barcodeAnalyzer = scanFragment.analyzer;
        ScanHitConsumer scanHitConsumer = new ScanHitConsumer(scanFragment, imageProxy);
        barcodeAnalyzer.getClass();
        // Drop frames arriving less than 200 ms after the last analyzed one
        if (System.currentTimeMillis() - barcodeAnalyzer.lastScanMillis < 200) {
            // Skipped frames must be closed here, or CameraX stops delivering new images.
            imageProxy.close();
            return;
        }
        // The timestamp is taken before submission, so the 200 ms gap counts from when analysis
        // was handed off.
        barcodeAnalyzer.lastScanMillis = System.currentTimeMillis();
        // The submitted task receives the frame and scanHitConsumer, which carries the fragment
        // and the frame.
        barcodeAnalyzer.getExecutor().submit(new TaskDispatcher(barcodeAnalyzer, imageProxy, scanHitConsumer, 3));
    }

    /**
     * A value of 1 selects the flash button; any other value, including null, deselects it.
     */
    @Override
    public final void onChanged(Object obj) {
        ((QrScannerBinding) this.fragment.binding).flashButton.setSelected(Objects.equals((Integer) obj, 1));
    }

    @Override
    public final void onActivityResult(Object obj) {
        this.fragment.startCamera();
    }
}

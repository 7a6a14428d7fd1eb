package app.camera;

import android.app.Application;
import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.ads.init.RefreshConsumer;
import app.binding.QrScannerBinding;
import app.di.AdManager;
import app.qrcode.util.ScanUtils;
import app.result.ScanFragment;
import app.result.ScanResultCallback;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Posted work of several owners, by kind: 7 binds the scan screen's camera once its provider is
 * ready; 10 warms up the ads with one native request, 11 (network back) loads the ads that need
 * it, 12 (orientation changed) resets every ad and loads it again.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public TaskRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Kind 12 and any other unlisted kind fall to the default.
        switch (kind) {
            case 7:
                bindCamera((ScanFragment) owner, (ListenableFuture) arg);
                return;
            case 10:
                // The loaded ad is only a warm-up and is destroyed at once.
                new AdLoader.Builder((Application) owner, (String) arg).forNativeAd(nativeAd -> nativeAd.destroy()).build().loadAd(new AdRequest.Builder().build());
                return;
            case 11:
                // Every registered ad goes to RefreshConsumer in mode 0; the default case uses
                // mode 1.
                AdManager.getInstance().ads.values().forEach(new RefreshConsumer((Application) arg, 0));
                return;
            default:
                AdManager.getInstance().ads.values().forEach(new RefreshConsumer((Application) arg, 1));
                return;
        }
    }

    /**
     * Binds the preview and the barcode analysis to the fragment's view lifecycle, on the lens
     * chosen in settings ("settings_camera_lens": 0 front, 1 back), keeps the torch as it was set,
     * and focuses at the centre when auto focus is on. A device without that camera keeps the
     * screen without a preview.
     */
    private static void bindCamera(ScanFragment fragment, ListenableFuture future) {
        ProcessCameraProvider provider;
        try {
            // Blocks until the provider is ready; posted after completion, it returns at once. A
            // failure is logged and no camera is bound.
            provider = (ProcessCameraProvider) future.get();
        } catch (Exception e) {
            Log.e("ScanFragment", "Camera provider failed", e);
            return;
        }
        // The view may be gone, or bound already, by the time the provider is ready.
        if (fragment.getContext() == null || fragment.binding == null || fragment.isUseCaseBound()) {
            return;
        }
        QrScannerBinding binding = (QrScannerBinding) fragment.binding;
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        // Keep-only-latest drops frames that arrive while the analyzer is busy, so scanning
        // follows the newest frame and no queue builds up.
        ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        // One callback serves both as the frame analyzer and as the torch-state observer.
        ScanResultCallback callback = new ScanResultCallback(fragment);
        analysis.setAnalyzer(fragment.analyzer.getExecutor(), callback);
        // The default of 1 selects the back lens when no choice is stored.
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(ScanUtils.getAppPreferences().getInt("settings_camera_lens", 1)).build();
        fragment.cameraProvider = provider;
        // The analysis use case is kept in the field named preview.
        fragment.preview = analysis;
        try {
            // Unbinding first drops use cases bound earlier to this provider. Binding throws if
            // the device lacks the chosen lens; that is logged and the screen stays without a
            // preview.
            provider.unbindAll();
            fragment.lifecycleCamera = provider.bindToLifecycle(fragment.getViewLifecycleOwner(), selector, preview, analysis);
        } catch (Exception e) {
            Log.e("ScanFragment", "Use case binding failed", e);
            return;
        }
        // Tied to the view lifecycle, so the observer goes away with the view.
        fragment.lifecycleCamera.getCameraInfo().getTorchState().observe(fragment.getViewLifecycleOwner(), callback);
        // The torch is on only when defaultInt is 1.
        fragment.lifecycleCamera.getCameraControl().enableTorch(ScanFragment.defaultInt == 1);
        if (ScanUtils.getAppBoolean("settings_auto_focus", true)) {
            // Posted so the preview has its laid-out size; a 1080 x 1920 view focuses at (540,
            // 960).
            binding.previewView.post(() -> fragment.focusAt(binding.previewView.getWidth() / 2F, binding.previewView.getHeight() / 2F, true));
        }
        // The scan animation fades in over 200 ms only after a successful bind.
        binding.scanAnimation.animationView.animate().alpha(1.0F).setDuration(200L).start();
        binding.scanAnimation.animationView.playAnimation();
    }
}

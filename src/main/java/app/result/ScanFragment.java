/*
 * Hosts the camera scanning screen: it ties preview start and stop to the fragment lifecycle and
 * visibility, wires the gesture, zoom and button listeners, and handles tap-to-focus. stopCamera
 * clears cameraProvider, preview and lifecycleCamera together, and isUseCaseBound checks the first
 * two so startCamera does not bind twice. The BarcodeAnalyzer created in onAttach receives frames
 * through ScanResultCallback. Helper classes in this package read and write these fields directly.
 */
package app.result;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.ColorFilter;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Rational;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.ixronia.qrcode.scanner.App;
import com.ixronia.qrcode.scanner.presentation.common.MaskScanAnimationView;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.anim.IndicatorAnimationCallback;
import app.barcode.BarcodeAnalyzer;
import app.binding.QrScannerBinding;
import app.camera.TaskRunnable;
import app.gestures.TapGestureListener;
import app.popup.ColorPickerTouchListener;
import app.qrcode.util.Wildcards;
import app.qrcode.util.ScanUtils;
import ui.binding.BaseBindingFragment;

public class ScanFragment extends BaseBindingFragment<QrScannerBinding> {
    public static Integer defaultInt = 0;
    /**
     * Created in onAttach, released and nulled in onDetach, so it exists only while the fragment
     * is attached.
     */
    public BarcodeAnalyzer analyzer;
    public ProcessCameraProvider cameraProvider;
    /**
     * Null whenever the camera is stopped; the zoom and pinch listeners check for null before use.
     */
    public Camera lifecycleCamera;
    /**
     * The image-analysis use case; isUseCaseBound tests whether the provider still has it bound.
     */
    public ImageAnalysis preview;
    public ActivityResultLauncher<String> permissionLauncher;
    public Runnable pendingRunnable;


    public final void startCamera() {
        // Without a context or a binding there is no view to work with, so nothing happens.
        if (getContext() != null && this.binding != null) {
            // With permission, the controls overlay is hidden (8 is View.GONE); without it, the
            // overlay is shown (0 is View.VISIBLE) and no camera work starts.
            if (hasCameraPermission()) {
                // Settings are read again on each start, so changes made elsewhere apply when the
                // screen returns.
                if (!isUseCaseBound()) {
                    ((QrScannerBinding) this.binding).scanAnimation.setCanVibrate(ScanUtils.getAppBoolean("settings_vibrate", true));
                    ((QrScannerBinding) this.binding).scanAnimation.setCanPlayBeepSound(ScanUtils.getAppBoolean("settings_beep_sound", true));
                    ((QrScannerBinding) this.binding).scanAnimation.setCanPlayFocusSound(ScanUtils.getAppBoolean("settings_focus_sound", true));
                    ((QrScannerBinding) this.binding).scanAnimation.setCanTouchFocus(ScanUtils.getAppBoolean("settings_touch_focus", true));
                    Context requireContext = requireContext();
                    // Start camera initialization only once per process
                    ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(requireContext);
                    TaskRunnable bindTask = new TaskRunnable(7, this, providerFuture);
                    // The bind step runs on the main executor once the provider future completes.
                    providerFuture.addListener(bindTask, ContextCompat.getMainExecutor(requireContext()));
                }
                ((QrScannerBinding) this.binding).controls.setVisibility(8);
            } else {
                ((QrScannerBinding) this.binding).controls.setVisibility(0);
            }
        }
    }

    /**
     * Reverses startCamera: fades and stops the scan animation, resets zoom progress to 0, unbinds
     * use cases and drops the camera references, so isUseCaseBound reports false and a later
     * startCamera binds again. It reads binding without a null check, so the view must exist.
     */
    public final void stopCamera() {
        QrScannerBinding qrScannerBinding = (QrScannerBinding) this.binding;
        LottieAnimationView lottieAnimationView = qrScannerBinding.scanAnimation.animationView;
        lottieAnimationView.animate().alpha(0.0f).setDuration(200L).start();
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.addValueCallback(Wildcards.wildcard, LottieProperty.COLOR_FILTER, (LottieValueCallback<ColorFilter>) null);
        ((QrScannerBinding) this.binding).zoomSeekBar.setProgress(0);
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider != null) {
            // ProcessCameraProvider is process-wide, so unbindAll detaches every use case bound
            // through it, not only this screen's.
            provider.unbindAll();
            this.cameraProvider = null;
        }
        if (this.lifecycleCamera != null) {
            this.lifecycleCamera = null;
        }
        ImageAnalysis preview = this.preview;
        if (preview != null) {
            // Detach the analyzer from the use case
            preview.clearAnalyzer();
            this.preview = null;
        }
    }

    @Override
    public final Class getBindingClass() {
        return QrScannerBinding.class;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        App.logEvent("fragment_scan");
        this.analyzer = new BarcodeAnalyzer();
        // The analyzer is created fresh on each attach and paired with release in onDetach.
        this.analyzer.attach(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // After a configuration change the preview stays stopped until a later resume or
        // visibility change starts it again.
        stopCamera();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The callback restarts the camera whatever the user chose; startCamera checks permission
        // again, so a denial only shows the controls.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ScanResultCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewDataBinding viewBinding = this.binding;
        // The sound pool lives in the animation view; nulling the field after release keeps it
        // from being released twice.
        if (viewBinding != null) {
            MaskScanAnimationView scanAnimation = ((QrScannerBinding) viewBinding).scanAnimation;
            SoundPool soundPool = scanAnimation.soundPool;
            if (soundPool != null) {
                soundPool.release();
                scanAnimation.soundPool = null;
            }
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.analyzer.release();
        this.analyzer = null;
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Hiding happens when the result screen is added over this one; showing it again after
        // back navigation restarts the camera.
        if (z) {
            stopCamera();
        } else {
            startCamera();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        stopCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A hidden fragment still resumes with its activity, so the camera starts only when the
        // screen is visible.
        if (isVisible()) {
            startCamera();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        com.bumptech.glide.d_2.c(((QrScannerBinding) this.binding).frameLayout, 1);
        ((QrScannerBinding) this.binding).zoomSeekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(this));
        GestureDetector gestureDetector = new GestureDetector(requireContext(), new TapGestureListener(this, 1));
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(requireContext(), new PinchZoomListener(this));
        ((QrScannerBinding) this.binding).previewView.setOnTouchListener(new ColorPickerTouchListener(1, gestureDetector, scaleGestureDetector));
        // The integer selects each button's action inside ScanMenuClickListener, so the numbers
        // must stay matched to their buttons.
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).flashButton, new ScanMenuClickListener(this, 0));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).zoomOutButton, new ScanMenuClickListener(this, 1));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).closeButton, new ScanMenuClickListener(this, 2));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).galleryButton, new ScanMenuClickListener(this, 3));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).switchCameraButton, new ScanMenuClickListener(this, 4));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).captureButton, new ScanMenuClickListener(this, 5));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).zoomInButton, new ScanMenuClickListener(this, 6));
        // The permission prompt appears on view creation when camera access is missing; its result
        // goes to ScanResultCallback.onActivityResult.
        if (!hasCameraPermission() && getActivity() != null) {
            this.permissionLauncher.launch("android.permission.CAMERA");
        }
        ((QrScannerBinding) this.binding).getRoot().post(new AdLoadRunnable(this, 1));
    }

    /**
     * Starts a focus-and-metering request at a preview point, and does nothing unless the use case
     * is bound. A true flag keeps focus with auto-cancel disabled and shows no indicator. A false
     * flag cancels focus after 3 seconds and, when touch focus is on, moves the indicator and
     * animates it.
     */
    public final void focusAt(float touchX, float touchY, boolean z) {
        if (!isUseCaseBound()) {
            return;
        }
        MeteringPointFactory pointFactory = ((QrScannerBinding) this.binding).previewView.getMeteringPointFactory();
        pointFactory.getClass();
        // Map view coordinates into the preview's metering space
        // The metering area is 0.15 of the preview size.
        MeteringPoint meteringPoint = pointFactory.createPoint(touchX, touchY, 0.15f);
        FocusMeteringAction.Builder actionBuilder = new FocusMeteringAction.Builder(meteringPoint);
        if (z) {
            actionBuilder.disableAutoCancel();
        } else {
            actionBuilder.setAutoCancelDuration(3000, TimeUnit.MILLISECONDS);
        }
        // Stays -1 when no indicator is shown; FocusAnimationTask still skips those cases through
        // its own flag and touch-focus checks.
        int focusId = -1;
        MaskScanAnimationView maskScanAnimationView = ((QrScannerBinding) this.binding).scanAnimation;
        if (maskScanAnimationView.canTouchFocus && !z) {
            // Each tap increments the view's state counter, and a task holding an older value
            // finds a mismatch. Example: taps giving 4 then 5 mean only the task holding 5
            // animates.
            int nextState = maskScanAnimationView.state + 1;
            maskScanAnimationView.state = nextState;
            focusId = nextState;
            View view = maskScanAnimationView.indicatorView;
            view.animate().cancel();
            // Centres the indicator on the touch point by subtracting half its measured width and
            // height.
            view.setX(touchX - (((float) view.getMeasuredWidth()) / 2.0f));
            view.setY(touchY - (((float) view.getMeasuredHeight()) / 2.0f));
            view.setScaleX(1.36f);
            view.setScaleY(1.36f);
            view.setAlpha(1.0f);
            IndicatorAnimationCallback callback = new IndicatorAnimationCallback(maskScanAnimationView, 0);
            MaskScanAnimationView.animateView(maskScanAnimationView.indicatorView, 1.0f, 1.0f, 200, 0, callback);
        }
        // Any running focus request is cancelled before the new one starts.
        this.lifecycleCamera.getCameraControl().cancelFocusAndMetering();
        CameraControl cameraControl = this.lifecycleCamera.getCameraControl();
        FocusMeteringAction action = actionBuilder.build();
        ListenableFuture<FocusMeteringResult> focusFuture = cameraControl.startFocusAndMetering(action);
        // The result is handled on the main executor, where the indicator view is animated.
        focusFuture.addListener(new FocusAnimationTask(this, focusFuture, focusId, z), ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * True only when a provider and an analysis use case both exist and the provider reports that
     * use case as bound.
     */
    public final boolean isUseCaseBound() {
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider != null) {
            ImageAnalysis useCase = this.preview;
            if (useCase != null) {
                provider.getClass();
                if (provider.isBound(useCase)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasCameraPermission() {
        if (getActivity() == null) {
            return false;
        }
        // 0 is PackageManager.PERMISSION_GRANTED; with no activity the answer is false.
        return ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") == 0;
    }
}

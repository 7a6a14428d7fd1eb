package app.result;

import B.J_2;
import B.M_2;
import B.e0_2;
import B.f0_2;
import B.z_2;

import D.t0_2;

import N1.A_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Rational;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.fragment.app.S_2;

import com.airbnb.lottie.LottieAnimationView;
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
import app.qrcode.util.LottieUtils;
import app.qrcode.util.ScanUtils;
import app.ui.BaseBindingFragment;

/**
 * Camera scanning screen. The camera is bound while the screen is visible and resumed, and
 * released on pause, hide or configuration change.
 */
public class ScanFragment extends BaseBindingFragment<QrScannerBinding> {
    public static Integer defaultInt = 0;
    public BarcodeAnalyzer analyzer;
    public Q.e_2 cameraProvider;
    public Q.b lifecycleCamera;
    public J_2 preview;
    public f.c_2 permissionLauncher;
    public Runnable pendingRunnable;


    /**
     * Does nothing without a context or view binding. The controls are shown only while camera
     * permission is missing.
     */
    public final void startCamera() {
        if (getContext() != null && this.binding != null) {
            if (hasCameraPermission()) {
                // Skipped when the preview is already bound, so repeated resumes do not bind
                // twice.
                if (!isUseCaseBound()) {
                    ((QrScannerBinding) this.binding).scanAnimation.setCanVibrate(ScanUtils.getAppBoolean("settings_vibrate", true));
                    ((QrScannerBinding) this.binding).scanAnimation.setCanPlayBeepSound(ScanUtils.getAppBoolean("settings_beep_sound", true));
                    ((QrScannerBinding) this.binding).scanAnimation.setCanPlayFocusSound(ScanUtils.getAppBoolean("settings_focus_sound", true));
                    ((QrScannerBinding) this.binding).scanAnimation.setCanTouchFocus(ScanUtils.getAppBoolean("settings_touch_focus", true));
                    Context requireContext = requireContext();
                    Q.e_2 defaultProvider = Q.e_2.g;
                    x7.g_2.e(requireContext, "context");
                    Q.e_2 provider = Q.e_2.g;
                    Z.k initFuture;
                    // Start camera initialization only once per process
                    synchronized (provider.a_3) {
                        initFuture = provider.b;
                        if (initFuture == null) {
                            initFuture = c8.b.n(new A.f_2(20, provider, new B.v_2(requireContext)));
                            provider.b = initFuture;
                        }
                    }
                    G0.r_2 configure = new G0.r_2(requireContext, 2);
                    Q.d_2 transform = new Q.d_2(configure);
                    F.a_2 directExecutor = com.bumptech.glide.c_2.h();
                    G.d_2 providerFuture = G.h_2.f(initFuture, new B3.e_2(transform, 2), directExecutor);
                    // The bind step runs on the main thread once the provider future completes.
                    TaskRunnable bindTask = new TaskRunnable(7, this, providerFuture);
                    providerFuture.addListener(bindTask, k0.h_2.getMainExecutor(requireContext()));
                }
                ((QrScannerBinding) this.binding).controls.setVisibility(8);
            } else {
                ((QrScannerBinding) this.binding).controls.setVisibility(0);
            }
        }
    }

    /**
     * Stops scanning and unbinds everything. Fields are cleared so isUseCaseBound returns false
     * and the next startCamera binds again.
     */
    public final void stopCamera() {
        QrScannerBinding qrScannerBinding = (QrScannerBinding) this.binding;
        LottieAnimationView lottieAnimationView = qrScannerBinding.scanAnimation.animationView;
        // The scan animation fades out over 200 ms and its playback is cancelled.
        lottieAnimationView.animate().alpha(0.0f).setDuration(200L).start();
        lottieAnimationView.f0 = false;
        lottieAnimationView.h0.add(N1.h_2.PLAY_OPTION);
        N1.w_2 drawable = lottieAnimationView.b0;
        drawable.y.clear();
        drawable.b.cancel();
        if (!drawable.isVisible()) {
            drawable.I0 = 1;
        }
        lottieAnimationView.b0.a(LottieUtils.keyPath, A_2.F, null);
        ((QrScannerBinding) this.binding).zoomSeekBar.setProgress(0);
        Q.e_2 provider = this.cameraProvider;
        if (provider != null) {
            provider.e();
            this.cameraProvider = null;
        }
        if (this.lifecycleCamera != null) {
            this.lifecycleCamera = null;
        }
        J_2 preview = this.preview;
        if (preview != null) {
            // Detach the analyzer from the use case
            synchronized (preview.p) {
                M_2 analyzerWrapper = preview.o;
                analyzerWrapper.d();
                synchronized (analyzerWrapper.i0) {
                    analyzerWrapper.a = null;
                    analyzerWrapper.X = null;
                }
                if (preview.q != null) {
                    preview.c = 2;
                    preview.n();
                }
                preview.q = null;
            }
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
        this.analyzer.attach(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The camera is released on a configuration change. No restart happens here.
        stopCamera();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The launcher must be registered in onCreate, before the fragment is started.
        this.permissionLauncher = registerForActivityResult(new S_2(2), new ScanResultCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        F0.e_2 viewBinding = this.binding;
        if (viewBinding != null) {
            MaskScanAnimationView scanAnimation = ((QrScannerBinding) viewBinding).scanAnimation;
            // The sound pool is released only once; clearing the field makes a second destroy a
            // no-op.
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
        // The analyzer exists only between attach and detach.
        this.analyzer.release();
        this.analyzer = null;
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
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
        // A hidden fragment also gets onResume; the camera starts only when it is visible and
        // starts later through onHiddenChanged.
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
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).flashButton, new ScanMenuClickListener(this, 0));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).zoomOutButton, new ScanMenuClickListener(this, 1));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).closeButton, new ScanMenuClickListener(this, 2));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).galleryButton, new ScanMenuClickListener(this, 3));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).switchCameraButton, new ScanMenuClickListener(this, 4));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).captureButton, new ScanMenuClickListener(this, 5));
        ScanUtils.setSafeClickListener(((QrScannerBinding) this.binding).zoomInButton, new ScanMenuClickListener(this, 6));
        // The camera permission is requested right away when missing; the result comes back
        // through ScanResultCallback.
        if (!hasCameraPermission() && getActivity() != null) {
            this.permissionLauncher.a("android.permission.CAMERA");
        }
        ((QrScannerBinding) this.binding).rootView.post(new AdLoadRunnable(this, 1));
    }

    /**
     * Starts focus and metering at a point in view coordinates. When z is true the request has no
     * auto-cancel and plays no indicator animation.
     */
    public final void focusAt(float touchX, float touchY, boolean z) {
        if (!isUseCaseBound()) {
            return;
        }
        f0_2 pointFactory = ((QrScannerBinding) this.binding).previewView.getMeteringPointFactory();
        pointFactory.getClass();
        R.l_2 previewPointFactory = (R.l_2) pointFactory;
        float[] coords = new float[]{touchX, touchY};
        PointF point;
        // Map view coordinates into the preview's metering space
        synchronized (previewPointFactory) {
            Matrix matrix = previewPointFactory.d;
            if (matrix == null) {
                // Until the preview transform is known, a fixed default point is used.
                point = R.l_2.e;
            } else {
                matrix.mapPoints(coords);
                point = new PointF(coords[0], coords[1]);
            }
        }
        Rational aspectRatio = pointFactory.a;
        e0_2 meteringPoint = new e0_2();
        meteringPoint.a = point.x;
        meteringPoint.b = point.y;
        // The metering area is 0.15 of the preview size.
        meteringPoint.c = 0.15f;
        meteringPoint.d = aspectRatio;
        z_2 actionBuilder = new z_2(meteringPoint);
        if (z) {
            actionBuilder.a = 0;
        } else {
            // Otherwise focus falls back to auto after 3000 ms.
            actionBuilder.a = TimeUnit.MILLISECONDS.toMillis(3000);
        }
        int focusId = -1;
        MaskScanAnimationView maskScanAnimationView = ((QrScannerBinding) this.binding).scanAnimation;
        if (maskScanAnimationView.canTouchFocus && !z) {
            // Each tap raises the view's state counter, so an older focus result can tell it has
            // been superseded.
            int nextState = maskScanAnimationView.state + 1;
            maskScanAnimationView.state = nextState;
            focusId = nextState;
            View view = maskScanAnimationView.indicatorView;
            view.animate().cancel();
            view.setX(touchX - (((float) view.getMeasuredWidth()) / 2.0f));
            view.setY(touchY - (((float) view.getMeasuredHeight()) / 2.0f));
            view.setScaleX(1.36f);
            view.setScaleY(1.36f);
            view.setAlpha(1.0f);
            IndicatorAnimationCallback callback = new IndicatorAnimationCallback(maskScanAnimationView, 0);
            MaskScanAnimationView.animateView(maskScanAnimationView.indicatorView, 1.0f, 1.0f, 200, 0, callback);
        }
        // Any running focus action is cancelled first.
        this.lifecycleCamera.c.h0.b();
        t0_2 cameraControl = this.lifecycleCamera.c.h0;
        z_2 action = new z_2(actionBuilder);
        K3.c_2 focusFuture = cameraControl.c.k(action);
        focusFuture.addListener(new FocusAnimationTask(this, focusFuture, focusId, z), k0.h_2.getMainExecutor(requireContext()));
    }

    /**
     * True only when the preview use case is bound to one of the provider's lifecycle cameras.
     */
    public final boolean isUseCaseBound() {
        Q.e_2 provider = this.cameraProvider;
        if (provider != null) {
            J_2 useCase = this.preview;
            if (useCase != null) {
                provider.getClass();
                x7.g_2.e(useCase, "useCase");
                Iterator it = provider.c.r().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    x7.g_2.d(next, "mLifecycleCameraRepository.lifecycleCameras");
                    if (((Q.b) next).d(useCase)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean hasCameraPermission() {
        if (getActivity() == null) {
            return false;
        }
        // Without an activity, permission is reported as missing.
        return k0.h_2.checkSelfPermission(getActivity(), "android.permission.CAMERA") == 0;
    }
}

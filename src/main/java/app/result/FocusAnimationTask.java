/*
 * Finishes a tap-to-focus request on the main thread once the camera's focus future completes,
 * turning its outcome into the indicator's success or failure animation. ScanFragment.focusAt
 * creates it with the id it stamped on the animation view. The task compares that id with the
 * view's current state, so a newer tap turns results from older ones into no-ops.
 */
package app.result;

import androidx.camera.core.FocusMeteringResult;

import com.google.common.util.concurrent.ListenableFuture;

import com.ixronia.qrcode.scanner.presentation.common.MaskScanAnimationView;

import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.anim.IndicatorAnimationCallback;
import app.binding.QrScannerBinding;
import app.functions.MappingFunction;
import ui.binding.BaseBindingFragment;

public final class FocusAnimationTask implements Runnable {
    public final ScanFragment fragment;
    public final ListenableFuture future;
    /**
     * The view's state counter at request time, or -1 when focusAt started no indicator animation.
     */
    public final int focusId;
    /**
     * True for requests that disable auto-cancel; these never animate the indicator.
     */
    public final boolean fromUser;

    public FocusAnimationTask(ScanFragment scanFragment, ListenableFuture focusFuture, int i, boolean z) {
        this.fragment = scanFragment;
        this.future = focusFuture;
        this.focusId = i;
        this.fromUser = z;
    }

    @Override
    public final void run() {
        Future focusFuture = this.future;
        BaseBindingFragment baseBindingFragment = this.fragment;
        baseBindingFragment.getClass();
        boolean z = false;
        try {
            // get does not block here because the listener runs after the future completes; a
            // failed or interrupted future, or a null result, leaves the outcome false.
            z = (Boolean) Optional.ofNullable((FocusMeteringResult) focusFuture.get()).map(new MappingFunction(11)).orElse(Boolean.FALSE);
        } catch (ExecutionException | InterruptedException e) {
        }
        MaskScanAnimationView maskScanAnimationView = ((QrScannerBinding) baseBindingFragment.binding).scanAnimation;
        // Only animate the indicator for the latest focus request
        if (!(!maskScanAnimationView.canTouchFocus || this.fromUser || maskScanAnimationView.state != this.focusId)) {
            maskScanAnimationView.indicatorView.animate().cancel();
            float f = 1.0f;
            // Success settles the indicator at scale 1 over 100 ms; failure starts it at 1.36 and
            // shrinks it to 1 over 500 ms, each with its own callback mode.
            if (z) {
                IndicatorAnimationCallback callback = new IndicatorAnimationCallback(maskScanAnimationView, 1);
                MaskScanAnimationView.animateView(maskScanAnimationView.indicatorView, f, f, 100, 0, callback);
                return;
            }
            IndicatorAnimationCallback failCallback = new IndicatorAnimationCallback(maskScanAnimationView, 2);
            MaskScanAnimationView.animateView(maskScanAnimationView.indicatorView, 1.36f, f, 500, 0, failCallback);
        }
    }
}

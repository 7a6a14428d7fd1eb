/*
 * A Runnable whose kind chooses between two unrelated jobs over four untyped slots and a long.
 * Kind 0 is the step after ProgressAnimationListener: it fades out the progress bar and label,
 * fades in the icon, then schedules DelayedAction on the dialog after delay ms. Any other kind
 * forwards a lost camera capture buffer to a wrapped capture callback.
 */
package app.ads;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.camera.CaptureCallbackExecutorWrapper;

public final class ProgressUpdater implements Runnable {
    public final long delay;
    /**
     * The slots are typed only by kind. For kind 0, owner is a ProgressAnimationListener and the
     * rest are bar, label and icon views. Otherwise they hold the callback wrapper, capture
     * session, capture request and surface.
     */
    public final Object icon;
    public final int kind;
    public final Object label;
    public final Object owner;
    public final Object progressBar;

    public ProgressUpdater(Object obj, Object obj2, Object obj3, Object obj4, long j, int i) {
        this.kind = i;
        this.owner = obj;
        this.progressBar = obj2;
        this.label = obj3;
        this.icon = obj4;
        this.delay = j;
    }

    @Override
    public final void run() {
        Object icon = this.icon;
        Object label = this.label;
        Object progressBar = this.progressBar;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                ProgressAnimationListener progressAnimationListener = (ProgressAnimationListener) owner;
                View[] viewArr = {(ProgressBar) progressBar, (TextView) label};
                FullScreenAdDialog fullScreenAdDialog = progressAnimationListener.owner;
                FullScreenAdDialog.fadeViews(false, viewArr);
                ImageView imageView = (ImageView) icon;
                FullScreenAdDialog.fadeViews(true, imageView);
                // DelayedAction kind 1 runs on the dialog delay ms after the icon starts fading
                // in.
                imageView.postDelayed(new DelayedAction(fullScreenAdDialog, 1), this.delay);
                return;
            // Here delay carries the frame number that onCaptureBufferLost expects.
            default:
                ((CaptureCallbackExecutorWrapper) owner).wrappedCallback.onCaptureBufferLost((CameraCaptureSession) progressBar, (CaptureRequest) label, (Surface) icon, this.delay);
                return;
        }
    }
}

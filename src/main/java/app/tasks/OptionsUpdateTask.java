package app.tasks;

import app.core.ControlException;

import app.futures.CaptureListenerSet;

import java.util.concurrent.Executor;

import app.camera.CameraControlImpl;
import app.concurrent.FutureBuilder;
import app.util.FutureUtils;
import app.workers.ResolverAction;

public final class OptionsUpdateTask implements Runnable {

    public final CaptureListenerSet callback;
    public final BillingParams control;
    public final int kind;

    public OptionsUpdateTask(BillingParams control, CaptureListenerSet completer, int kind) {
        this.kind = kind;
        this.control = control;
        this.callback = completer;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
            BillingParams control = this.control;
            // Pending is set before the completer is swapped, so an update made while inactive is
            // kept until the control turns active.
            control.pending = true;

            ControlException exception = new ControlException(
                    "Camera2CameraControl was updated with new options.");
            // Only one completer is held at a time, so an older waiting one is failed before the
            // new callback takes its place.
            CaptureListenerSet set = (CaptureListenerSet) control.completer;
            if (set != null) {
                set.setException(exception);
                control.completer = null;
            }
            CaptureListenerSet localSet = (CaptureListenerSet) callback;
            control.completer = localSet;

            boolean active = control.active;
            // While inactive, nothing is sent to the camera and pending stays true until the
            // control is enabled again.
            if (active) {
                CameraControlImpl camera = (CameraControlImpl) control.camera;
                FutureUtils.nonCancellable(FutureBuilder.getFuture(new ResolverAction(camera, 9)))
                        .addListener(new MultiActionRunnable(control, 0), (Executor) control.executor);
                // Pending is cleared only after the camera update is scheduled, and
                // MultiActionRunnable kind 0 completes the stored completer once it finishes.
                control.pending = false;
            }
            break;
        // This branch repeats case 0 step for step, so any change to one branch should be made to
        // the other as well.
        default:
            BillingParams clearControl = this.control;
            clearControl.pending = true;

            ControlException exception1 = new ControlException(
                    "Camera2CameraControl was updated with new options.");
            CaptureListenerSet set1 = (CaptureListenerSet) clearControl.completer;
            if (set1 != null) {
                set1.setException(exception1);
                clearControl.completer = null;
            }
            CaptureListenerSet localSet1 = (CaptureListenerSet) callback;
            clearControl.completer = localSet1;

            boolean active1 = clearControl.active;
            if (active1) {
                CameraControlImpl camera1 = (CameraControlImpl) clearControl.camera;
                FutureUtils.nonCancellable(FutureBuilder.getFuture(new ResolverAction(camera1, 9)))
                        .addListener(new MultiActionRunnable(clearControl, 0), (Executor) clearControl.executor);
                clearControl.pending = false;
            }
        }
    }
}

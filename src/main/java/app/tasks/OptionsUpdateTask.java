/*
 * Runs on the camera control's executor to swap in a new options future. It marks an update
 * pending, fails the previous completer, stores the new one, and, if the control is active,
 * submits a session config update at once. Both kinds run the same steps: CaptureOptionsTask
 * queues kind 1 for adding options and kind 0 for clearing them. The stored completer is finished
 * later by MultiActionRunnable kind 0 once the session update completes, or failed by
 * ControlRunnable kind 0 on deactivation.
 */
package app.tasks;

import androidx.camera.core.CameraControl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.utils.futures.Futures;

public final class OptionsUpdateTask implements Runnable {

    public final CallbackToFutureAdapter.Completer callback;
    public final Camera2CameraControl control;
    public final int kind;

    public OptionsUpdateTask(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.control = control;
        this.callback = completer;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
            Camera2CameraControl control = this.control;
            // pending stays true while the control is inactive, so ControlRunnable submits the
            // update once the control becomes active.
            control.pending = true;

            CameraControl.OperationCanceledException exception = new CameraControl.OperationCanceledException(
                    "Camera2CameraControl was updated with new options.");
            // Only one completer is kept, so a newer update fails the older caller's future with
            // OperationCanceledException before taking its place.
            CallbackToFutureAdapter.Completer set = (CallbackToFutureAdapter.Completer) control.completer;
            if (set != null) {
                set.setException(exception);
                control.completer = null;
            }
            CallbackToFutureAdapter.Completer localSet = (CallbackToFutureAdapter.Completer) callback;
            control.completer = localSet;

            boolean active = control.active;
            if (active) {
                Camera2CameraControlImpl camera = (Camera2CameraControlImpl) control.camera;
                // The listener runs after the session update finishes and completes the stored
                // completer with null on the control's executor. nonCancellationPropagating keeps
                // a cancel of the derived future from cancelling the session update.
                Futures.nonCancellationPropagating(camera.updateSessionConfigAsync())
                        .addListener(new MultiActionRunnable(control, 0), (Executor) control.executor);
                // Cleared once the update is submitted, so a later activation does not repeat it.
                control.pending = false;
            }
            break;
        default:
            Camera2CameraControl clearControl = this.control;
            // Identical to kind 0: mark pending, fail and replace the completer, and apply at once
            // if active.
            clearControl.pending = true;

            CameraControl.OperationCanceledException exception1 = new CameraControl.OperationCanceledException(
                    "Camera2CameraControl was updated with new options.");
            CallbackToFutureAdapter.Completer set1 = (CallbackToFutureAdapter.Completer) clearControl.completer;
            if (set1 != null) {
                set1.setException(exception1);
                clearControl.completer = null;
            }
            CallbackToFutureAdapter.Completer localSet1 = (CallbackToFutureAdapter.Completer) callback;
            clearControl.completer = localSet1;

            boolean active1 = clearControl.active;
            if (active1) {
                Camera2CameraControlImpl camera1 = (Camera2CameraControlImpl) clearControl.camera;
                Futures.nonCancellationPropagating(camera1.updateSessionConfigAsync())
                        .addListener(new MultiActionRunnable(clearControl, 0), (Executor) clearControl.executor);
                clearControl.pending = false;
            }
        }
    }
}

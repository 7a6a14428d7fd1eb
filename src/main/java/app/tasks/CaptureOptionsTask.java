/*
 * Supplies a future resolver that hands its completer to an OptionsUpdateTask queued on the camera
 * control's executor. Kind 0 queues task kind 1 and tags the future addCaptureRequestOptions. Any
 * other kind queues task kind 0 and tags it clearCaptureRequestOptions.
 */
package app.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/** Hands the completer to the camera control's executor when capture request options are added or cleared. */
public final class CaptureOptionsTask implements CallbackToFutureAdapter.Resolver {

	public final Camera2CameraControl target;
	public final int kind;

	public CaptureOptionsTask (Camera2CameraControl target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		switch (kind) {
		case 0:
			Camera2CameraControl control = this.target;
			Runnable task = new OptionsUpdateTask(control, completer, 1);
			Executor executor = (Executor) control.executor;
			executor.execute(task);
			return "addCaptureRequestOptions";
		default:
			Camera2CameraControl clearTarget = this.target;
			Runnable task1 = new OptionsUpdateTask(clearTarget, completer, 0);
			Executor executor1 = (Executor) clearTarget.executor;
			executor1.execute(task1);
			return "clearCaptureRequestOptions";
		}
	}
}

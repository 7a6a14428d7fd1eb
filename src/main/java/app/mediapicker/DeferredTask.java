/*
 * Runs one of many deferred actions, picked by a task id given at construction, against a target
 * object cast to the type that id expects. It implements Runnable so it can be handed to whatever
 * runs it later. When it runs, it switches on the id, so a target of the wrong type for its id
 * fails with a ClassCastException. The cases cover the media grid, camera state handling, crop
 * image loading, a preferences-backed queue, messaging timeouts and side sheet settling. Any id
 * outside 0 to 19 is treated as a side sheet settle.
 */
package app.mediapicker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.binding.CropBindingBase;
import app.binding.QrScannerBinding;
import app.camera.CameraReopenTask;
import app.camera.CameraSession;
import app.camera.CameraUseCaseController;
import app.camera.EnumCodes;
import app.camera.PendingRequestQueue;
import app.camera.ScheduledReopen;
import app.qrcode.util.ScanUtils;
import app.result.ScanFragment;

import cameracompat.AvailabilityCallbackWrapper;

import androidx.core.util.Preconditions;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.timepicker.RadialViewGroupAccess;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.ixronia.qrcode.scanner.presentation.activity.MainActivity;
import com.ixronia.qrcode.scanner.presentation.activity.SplashActivity;

import app.crop.ImageCropFragment;

import dispatch.DispatchCallback;

import androidx.customview.widget.ViewDragHelper;

import kotlin.jvm.internal.Ref.ObjectRef;

import jobs.QueuedJob;

import mediaview.LoadListener;
import mediaview.ThumbnailLoader;

import messaging.IntentRequest;

import pickerbinding.SelectableItemBinding;

import sheet.StateSettler;

import storage.PersistedQueue;

import ui.DeferredRunner;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;

public final class DeferredTask implements Runnable {

    /**
     * Selects the branch in run; values 0 to 19 have their own case and every other value falls to
     * the default.
     */
    public final int taskId;

    /**
     * The object the chosen branch casts and acts on; case 19 is the only branch that checks it
     * for null.
     */
    public final Object target;

    public DeferredTask(
            final Object target,
            final int taskId) {

        super();

        this.taskId = taskId;

        this.target = target;
    }

    @Override
    public final void run() {

        switch (taskId) {

            case 0:

                final var selectableHolder = (SelectableViewHolder) target;

                final var selectableBinding = (SelectableItemBinding) selectableHolder.binding;

                // Clears the deferred-binding tag on the overlay before showing it, so no stale
                // runnable stays attached to the view.
                SelectableViewHolder.bindCleanupTag(selectableBinding.overlayView, null);

                selectableBinding.overlayView.setVisibility(View.VISIBLE);

                break;

            case 1:

                final var processOwner = (ProcessLifecycleOwner) target;

                // Pause is dispatched before stop, in lifecycle order.
                processOwner.dispatchPauseIfNeeded$lifecycle_process_release();

                processOwner.dispatchStopIfNeeded$lifecycle_process_release();

                break;

            case 2:

                final var pickerController = (View) target;

                RadialViewGroupAccess.updateLayoutParams(pickerController);

                break;

            case 3:

                final var menuActivity = (ComponentActivity) target;

                menuActivity.invalidateOptionsMenu();

                break;

            case 4:

                final var runner = (DeferredRunner) target;

                // The pending runnable runs first and is cleared only afterwards, so it runs once;
                // if it throws, the field still holds it.
                final Runnable pending = runner.pending;

                if (pending != null) {

                    pending.run();

                    runner.pending = null;
                }

                break;

            case 5:

                ActivityCompat.recreate((Activity) target);

                break;

            case 6:

                final var loader = (ThumbnailLoader) target;

                // Cancels any outstanding request by its key and clears the key, then reports a
                // null result to the listener if one is set.
                final var pendingKey = loader.pendingKey;

                if (pendingKey != null) {

                    ThumbnailLoader.cancelRequest(pendingKey);

                    loader.pendingKey = null;
                }

                final LoadListener loadListener = loader.listener;

                if (loadListener != null)

                    loadListener.onLoaded(null);

                break;

            case 7:

                ((CarouselLayoutManager) target).requestLayout();

                break;

            case 8:

                final int defaultFlags = SplashActivity.DEFAULT_FLAGS;

                final var splash = (SplashActivity) target;

                // Only a splash that is neither destroyed nor finishing starts MainActivity and
                // finishes itself.
                if (!splash.isDestroyed() && !splash.isFinishing()) {

                    ScanUtils.getAppBoolean("obd_complete", false);

                    final Intent intent = new Intent(splash, MainActivity.class);

                    // No transition animation plays when the main screen replaces the splash.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                    splash.startActivity(intent);

                    splash.finish();
                }

                break;

            case 9:

                final var camera = (CameraUseCaseController) target;

                // Both flags are cleared first, whichever branch follows.
                camera.configAndCloseRunning = false;

                camera.configAndClosePending = false;

                camera.debugLog("OpenCameraConfigAndClose is done, state: ".concat(EnumCodes.describe(camera.state)), null);

                final int stateIndex = EnumCodes.ordinalOf(camera.state);

                // Ordinals 1 and 4 finish the close; ordinal 6 reopens the camera unless an error
                // code is set, in which case the error is reported; any other ordinal is only
                // logged.
                if (stateIndex != 1 && stateIndex != 4)

                    if (stateIndex != 6)

                        camera.debugLog("OpenCameraConfigAndClose finished while in state: ".concat(EnumCodes.describe(camera.state)), null);

                    else {

                        final int errorCode = camera.errorCode;

                        if (errorCode != 0) {

                            camera.debugLog("OpenCameraConfigAndClose in error: ".concat(CameraUseCaseController.errorName(errorCode)), null);

                            camera.errorReporter.report();

                        } else

                            camera.openCamera(false);
                    }
                else {

                    // Finishing the close requires an empty pendingCloses; a non-empty one throws
                    // IllegalStateException.
                    Preconditions.checkState(camera.pendingCloses.isEmpty(), null);

                    camera.finishClose();
                }

                break;

            case 10:

                ((CameraDevice) target).close();

                break;

            case 11:

                final var reopenRunner = (ScheduledReopen) target;

                // Nothing happens when b is set; otherwise d is used as the reopen task.
                if (!reopenRunner.b) {

                    final var reopenTask = (CameraReopenTask) reopenRunner.d;

                    final int cameraState = reopenTask.camera.state;

                    // Throws IllegalStateException unless the camera state value is 7 or 6.
                    Preconditions.checkState(cameraState == 7 || cameraState == 6, null);

                    // shouldForceOpen chooses between the forced and the normal open; both calls
                    // pass true.
                    if (reopenTask.shouldForceOpen())

                        reopenTask.camera.forceOpenCamera(true);

                    else reopenTask.camera.openCamera(true);
                }

                break;

            case 12:

                final PendingRequestQueue queue = (PendingRequestQueue) target;

                // The lock guards pending, so the submission and the clear happen together and no
                // request is added between them.
                synchronized (queue.lock) {

                    if (!queue.pending.isEmpty())

                        try { queue.submitAll(queue.pending); } finally {

                            queue.pending.clear();
                        }
                }

                break;

            case 13:

                final LinkedHashSet<CameraSession> sessions = (LinkedHashSet<CameraSession>) target;

                for (final CameraSession session : sessions) {

                    // Each session is told it was closed, in the set's insertion order.
                    session.notifyClosed(session);
                }

                break;

            case 14:

                ((AvailabilityCallbackWrapper) target).callback.onCameraAccessPrioritiesChanged();

                break;

            case 15:

                final var fragmentRef = (ObjectRef) target;

                // The fragment is read from the ref's element when the task runs, so the fragment
                // assigned most recently is used.
                final var scanFragment = (ScanFragment) fragmentRef.element;

                final var scannerBinding = (QrScannerBinding) scanFragment.binding;

                final PointF center = scannerBinding.scanAnimation.getCenterAnimationView();

                // The scan animation's reported centre is used as the focus point.
                scanFragment.focusAt(center.x, center.y, true);

                break;

            case 16:

                final var cropFragment = (ImageCropFragment) target;

                final CropBindingBase cropBinding = (CropBindingBase) cropFragment.binding;

                final CropImageView cropView = cropBinding.cropView;

                final Uri imageUri = cropFragment.imageUri;

                // The crop screen hears how the load went.
                final LoadCallback callback = cropFragment;

                // The values 720 and 1280 are stored in u0 and v0 before the load job is built.
                final var maxWidth = 720;

                cropView.u0 = maxWidth;

                final var maxHeight = 1280;

                cropView.v0 = maxHeight;

                // The job carries the view, the image URI and the fragment as callback; it is
                // submitted to the view's H0 rather than run here.
                final var loadJob = new QueuedJob(cropView, imageUri, callback, 9, false);

                cropView.H0.submit(loadJob);

                break;

            case 17:

                final var persistedQueue = (PersistedQueue) target;

                // Locking on the deque keeps its contents fixed while they are joined and saved.
                synchronized ((ArrayDeque) persistedQueue.queue) {

                    final var editor = ((SharedPreferences) persistedQueue.preferences).edit();

                    final var key = (String) persistedQueue.key;

                    final var entries = (ArrayDeque<String>) persistedQueue.queue;

                    final var builder = new StringBuilder();

                    // Every entry is followed by the separator, including the last; entries a and
                    // b with separator "," are saved as "a,b,".
                    for (final String entry : entries) {

                        builder.append(entry);

                        builder.append((String) persistedQueue.separator);
                    }

                    // commit writes before returning, unlike apply, so the save finishes while the
                    // deque lock is still held.
                    editor.putString(key, builder.toString()).commit();
                }

                break;

            case 18:

                final var request = (IntentRequest) target;

                // Logs the intent action as overdue, then completes the request's task with null;
                // trySetResult does nothing if the task already has a result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");

                request.completion.trySetResult(null);

                break;

            case 19:

                final var runnable = (Runnable) target;

                // A null target is allowed here and does nothing.
                if (runnable != null)

                    runnable.run();

                break;

            default:

                final var settler = (StateSettler) target;

                // The scheduled flag is cleared first, so the call below can schedule a settle
                // again.
                settler.scheduled = false;

                final var behavior = (SideSheetBehavior) settler.behavior;

                final ViewDragHelper dragHelper = SideSheetAccess.viewDragHelper(behavior);

                // While the drag helper is still settling, another settle is scheduled with the
                // same target state; once it stops and the sheet's state is 2, the target state is
                // applied.
                if (dragHelper != null && dragHelper.continueSettling(true))

                    settler.schedule(settler.targetState);

                else if (behavior.getState() == 2)

                    SideSheetAccess.setStateInternal(behavior, settler.targetState);

                break;
        }
    }
}

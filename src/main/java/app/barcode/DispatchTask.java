/*
 * Runs one of several callbacks chosen by kind, casting target and the three argument slots to the
 * types that kind needs, so each can be handed around as a plain Runnable. Kind 0 starts the
 * background save of a preview thumbnail, and kinds 1 and 2 forward a session config to a delegate
 * and settle a future. Kind 3 releases a preview surface and kind 4 hands an event to a transport
 * backend. Kinds 5, 6 and any other value forward camera capture callbacks to a wrapped callback.
 */
package app.barcode;

import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.function.AdCallback;

import app.history.HistoryRecord;
import backends.Backend;
import camera2.SessionCallbackWrapper;
import capture.CaptureForwarder;
import com.google.common.util.concurrent.ListenableFuture;
import decorators.EventBackend;
import eventstore.EventStore;
import guard.SynchronizationGuard;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import observers.ResultObserver;
import preview.TextureSurfaceView;
import scheduling.ScheduleCallback;
import session.SessionForwarder;
import tasks.MultiTask;
import transport.Event;
import transport.EventContext;
import uploader.EventScheduler;

import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

public final class DispatchTask implements Runnable {
  public final int kind;
  public final Object target;
  public final Object first;
  public final Object second;
  public final Object third;

  public DispatchTask(Object receiver, Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.target = receiver;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        {
          ScannerBase controller = (SettingsController) target;
          // Nothing starts once the controller's view is gone, since isBound is false when the
          // weak reference is null or cleared.
          if (controller.isBound()) {
            // The argument slots cross over here: first carries the HistoryRecord and second the
            // Drawable, matching BarcodeTask's payload and arg for type 1.
            BarcodeTask task = new BarcodeTask(controller, (Drawable) second, (HistoryRecord) first, 1);
            // The save runs on the io scheduler, and its result or error reaches the AdCallback on
            // the main thread under the tag "savePreviewImage".
            Observable stream = new ObservableFromCallable(task).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            ResultObserver observer = new ResultObserver(controller, (AdCallback) third, "savePreviewImage");
            Objects.requireNonNull(observer, "observer is null");
            try {
              stream.observeOn(mainScheduler).subscribe(observer);
            } catch (NullPointerException e) {
              // A NullPointerException passes through unchanged. Fatal throwables are rethrown by
              // throwIfFatal, and any other throwable from subscribe becomes the cause of a new
              // NullPointerException.
              throw e;
            } catch (Throwable t) {
              Exceptions.throwIfFatal(t);
              NullPointerException npe = new NullPointerException("subscribeActual failed");
              npe.initCause(t);
              throw npe;
            }
          }
          return;
        }

      case 1:
        {
          SessionConfig request = (SessionConfig) first;
          Map attachedResources = (Map) second;
          Completer completer = (Completer) third;
          CaptureForwarder wrapper = (CaptureForwarder) target;
          wrapper.getClass();
          try {
            // The completer is settled with null after the delegate accepts the config, or with
            // the RuntimeException the delegate threw, so the waiting future learns of a runtime
            // failure.
            wrapper.delegate.submit(request, attachedResources);
            completer.set(null);
          } catch (RuntimeException e) {
            completer.setException(e);
          }
          return;
        }

      case 2:
        {
          SessionConfig request = (SessionConfig) first;
          Map attachedResources = (Map) second;
          Completer completer = (Completer) third;
          SessionForwarder wrapper = (SessionForwarder) target;
          wrapper.getClass();
          try {
            // Same forwarding as kind 1, but through a SessionForwarder's delegate.
            wrapper.delegate.submit(request, attachedResources);
            completer.set(null);
          } catch (RuntimeException e) {
            completer.setException(e);
          }
          return;
        }

      case 3:
        {
          TextureSurfaceView surfaceView = (TextureSurfaceView) target;
          surfaceView.getClass();
          androidx.camera.core.Logger.d("TextureViewImpl", "Safe to release surface.");
          MultiTask surfaceReleaser = surfaceView.releaser;
          // The pending releaser runs at most once, because the field is cleared after it
          // executes.
          if (surfaceReleaser != null) {
            surfaceReleaser.execute();
            surfaceView.releaser = null;
          }
          ((Surface) first).release();
          // The pending future and the surface request are cleared only if they are still the ones
          // this task was built with; a newer one set in the meantime is left in place.
          if (surfaceView.pendingFuture == (ListenableFuture) second) {
            surfaceView.pendingFuture = null;
          }
          if (surfaceView.surfaceSession == (SurfaceRequest) third) {
            surfaceView.surfaceSession = null;
            return;
          }
          return;
        }

      case 4:
        {
          EventContext backendRequest = (EventContext) first;
          ScheduleCallback completer = (ScheduleCallback) second;
          Event payload = (Event) third;
          EventScheduler scheduler = (EventScheduler) target;
          scheduler.getClass();
          Logger logger = EventScheduler.LOGGER;
          try {
            Backend transportRuntime = scheduler.backendRegistry.get(backendRequest.backendName);
            // An unknown backend name is logged and reported to the callback as
            // IllegalArgumentException rather than thrown.
            if (transportRuntime == null) {
              String message = "Transport backend '" + backendRequest.backendName + "' is not registered";
              logger.warning(message);
              completer.onSchedule(new IllegalArgumentException(message));
            } else {
              // The backend decorates the event first. The decorated event is then handled inside
              // the guard's critical section, and only after that is success reported with null.
              Event result = ((EventBackend) transportRuntime).decorate(payload);
              SynchronizationGuard guard = scheduler.guard;
              MultiTask scheduleWrapper = new MultiTask(scheduler, backendRequest, result, 13);
              ((EventStore) guard).runCriticalSection(scheduleWrapper);
              completer.onSchedule(null);
            }
          } catch (Exception e) {
            // Any exception from the lookup, the decoration or the critical section is logged and
            // passed to the callback, instead of escaping run.
            logger.warning("Error scheduling event " + e.getMessage());
            completer.onSchedule(e);
          }
          return;
        }

      case 5:
        ((CameraCaptureSession.CaptureCallback) ((SessionCallbackWrapper) target).callback).onCaptureCompleted(
                (CameraCaptureSession) first,
                (CaptureRequest) second,
                (TotalCaptureResult) third);
        return;

      case 6:
        ((CameraCaptureSession.CaptureCallback) ((SessionCallbackWrapper) target).callback).onCaptureProgressed(
                (CameraCaptureSession) first,
                (CaptureRequest) second,
                (CaptureResult) third);
        return;

      // Any kind other than 0 through 6 lands here and forwards a CaptureFailure to
      // onCaptureFailed.
      default:
        ((CameraCaptureSession.CaptureCallback) ((SessionCallbackWrapper) target).callback).onCaptureFailed(
                (CameraCaptureSession) first,
                (CaptureRequest) second,
                (CaptureFailure) third);
        return;
    }
  }
}

/*
 * Runs one of four deferred actions, chosen by kind, on an untyped target. The actions are:
 * syncing a camera control's active flag, showing the soft keyboard for a view, reading,
 * refreshing and storing an installation entry, and recording that a camera use-case controller is
 * available. The enabled field carries the boolean argument, and the two-argument constructor
 * leaves it false. Each branch casts target to the type it needs, so the caller must pair kind
 * with a matching target or run throws ClassCastException.
 */
package app.tasks;

import androidx.camera.core.CameraControl;

import androidx.camera.core.impl.utils.futures.Futures;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.storage.CrossProcessLock;

import java.io.IOException;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import app.camera.CameraUseCaseController;
import androidx.core.content.ContextCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.installations.InstallationManager;
import app.installations.ServiceException;
import app.persistence.PersistedEntry;
import com.google.firebase.FirebaseApp;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;

public final class ControlRunnable implements Runnable {

    public final Object target;
    public final boolean enabled;
    /**
     * Selects the branch in run. Values 0, 1 and 2 pick their own branches, and every other value
     * falls to the use-case controller branch.
     */
    public final int kind;

    public ControlRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = false;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
        	Camera2CameraControl control = (Camera2CameraControl) target;
            boolean active = enabled;
            // Acts only on a change, so repeating the same flag value does nothing.
            if (control.active != active)
            {
            	control.active = active;
            	if (active) {
            		// If options were changed while the control was inactive, activation submits
            		// the session update now. The listener then completes the stored completer on
            		// the control's executor once that update finishes.
            		if (control.pending) {
            			Camera2CameraControlImpl camera = (Camera2CameraControlImpl) control.camera;
            			Futures.nonCancellationPropagating(camera.updateSessionConfigAsync())
            					.addListener(new MultiActionRunnable(control, 0), (Executor) control.executor);
            			// Cleared right after submitting, so a later activation does not resubmit
            			// the same options.
            			control.pending = false;
            		}
            	} else {
            		// On deactivation, the caller waiting on the options future is failed, and the
            		// completer is dropped so nothing completes it a second time.
            		CameraControl.OperationCanceledException exception = new CameraControl.OperationCanceledException("The camera control has became inactive.");
            		CallbackToFutureAdapter.Completer set = (CallbackToFutureAdapter.Completer) control.completer;
            		if (set != null) {
            			set.setException(exception);
            			control.completer = null;
            		}
            	}
            }
            break;
        case 1:
            boolean useInsetsController = enabled;
            View view = (View) target;
            // When enabled, the insets controller is tried first and run returns if it exists.
            // Otherwise, and always when not enabled, the InputMethodManager path below is used.
            if (useInsetsController) {
                WindowInsetsControllerCompat controller = null;
        		if (Build.VERSION.SDK_INT < 30) {
        			// Below API 30 the controller is built from the hosting activity's window
        			Context context1 = view.getContext();
        			// Walks base contexts through ContextWrapper layers until an Activity is
        			// reached. A chain that ends without an Activity, or an Activity with no
        			// window, leaves controller null.
        			while (true) {

        				if (!(context1 instanceof ContextWrapper)) {
        					break;
        				}
        				boolean instanceOf = context1 instanceof Activity;
        				if (instanceOf) {
        					Activity act = (Activity) context1;
        					Window activityWindow = act.getWindow();
        					if (activityWindow != null) {
        						controller = new WindowInsetsControllerCompat(activityWindow, view);
        					}
        					break;
        				}
        				context1 = ((ContextWrapper) context1).getBaseContext();
        			}
        		} else {
        			controller = ViewCompat.getWindowInsetsController(view);
        		}

                if (controller != null) {
                    controller.show(8);
                    return;
                }
            }
            Context context = view.getContext();
            InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            break;
        case 2:
            InstallationManager manager = (InstallationManager) target;

            boolean forceRefresh = enabled;
            manager.getClass();

            Object object = InstallationManager.lock;
            PersistedEntry entry;

            // The class-wide lock orders this read against writes from this process, and the file
            // lock, when acquire returns one, guards against other processes. The finally block
            // releases it even if read throws.
            synchronized (object)
            {
                FirebaseApp firebaseApp = manager.app;
                firebaseApp.ensureActive();
                CrossProcessLock fileLock = CrossProcessLock.acquire(firebaseApp.context);

                try {
                    entry = manager.store.read();

                } finally {
                    if (fileLock != null) {
                        fileLock.release();
                    }

                }
            }

            PersistedEntry updated;
            try
            {
                if (false)
                    throw new ServiceException();

                // Status 5 or 3 goes to register. Any other status is refreshed only when
                // forceRefresh is set or the checker reports expiry; otherwise run returns with
                // nothing written or notified.
                int status = entry.status;
                if (status == 5 || status == 3) {
                    updated = manager.register(entry);
                } else {
                    if (!forceRefresh && !manager.tokenChecker.isExpired(entry))
                        return;
                    updated = manager.refreshToken(entry);
                }
            }
            catch (ServiceException exception)
            {
                // A failed register or refresh is reported, and nothing is persisted or passed to
                // listeners.
                manager.notifyFailure(exception);
                return;
            }

            // The network call above runs outside the locks. The result is then written back under
            // the same pair of locks used for the read.
            synchronized (object)
            {
                FirebaseApp d = manager.app;
                d.ensureActive();
                CrossProcessLock writeLock = CrossProcessLock.acquire(d.context);


                try {
                    manager.store.write(updated);

                } finally {
                    if (writeLock != null) {
                        writeLock.release();
                    }

                }

            }

            synchronized (manager)
            {
                // Listeners are told only when the id differs from the one read at the start. For
                // example, a register that returns a new id calls onFidChanged once for each
                // listener.
                if (manager.listeners.size() != 0 && !TextUtils.equals(entry.id, updated.id)) {

                    Iterator iterator = manager.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((InstallationManager.FidListener) iterator.next()).onFidChanged(updated.id);
                    }
                }
            }
            // For status 4, the updated entry's id is stored in manager.token under the manager's
            // monitor.
            if (updated.status == 4) {
                String id = updated.id;

                synchronized (manager)
                {
                    manager.token = id;
                }
            }
            // Status 5 is reported as a ServiceException. Status 1 or 2 is reported as an
            // IOException asking for a new id. Every other status goes to notifyState.
            int status = updated.status;
            if (status == 5) {
                manager.notifyFailure(new ServiceException());
            } else if (status != 2 && status != 1) {
                manager.notifyState(updated);
            } else {
                manager.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
            }
            break;
        default:
            // Availability is always recorded, but the camera is opened, with argument false, only
            // when it becomes available while state equals 4.
            CameraUseCaseController useCaseController = (CameraUseCaseController) target;
            boolean available = enabled;
            useCaseController.available = available;
            int state = useCaseController.state;
            if (available)
            {
                if (state == 4)
                {

                	useCaseController.openCamera(false);
                    break;
                }
            }
            break;
        }
    }

    /**
     * The only constructor that can set enabled to true.
     */
    public ControlRunnable(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }
}

package app.work;

import controllers.BatteryConstraintController;
import controllers.BroadcastConstraintController;
import controllers.NetworkConstraintController;
import controllers.WorkConstraintController;
import controllers.WorkConstraintsListener;

import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.ConnectivityTracker;
import trackers.NetworkStateProvider;
import trackers.ConstraintsDependencies;

import taskexecutor.TaskExecutor;

import android.content.Context;

import androidx.work.Logger;

/**
 * Combines several constraint controllers and reports through one callback; every access to the
 * controllers goes through the lock.
 */
public final class WorkConstraintsTracker implements WorkConstraintsListener {
    public final WorkConstraintController[] constraints;
    public static final String TAG;
    public final WorkConstraintsCallback callback;
    public final Object lock;

    public WorkConstraintsTracker(final Context context, final TaskExecutor taskExecutor, final WorkConstraintsCallback callback) {
        final Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        // Controller order decides which one is named in the log when several constrain the same
        // work. Each controller is built from a tracker in the shared ConstraintsDependencies
        // instance.
        this.constraints = new WorkConstraintController[] { new BroadcastConstraintController((BatteryChargingTracker) ConstraintsDependencies.getInstance(applicationContext, taskExecutor).batteryChargingTracker
            , 0), new BroadcastConstraintController((BatteryNotLowTracker) ConstraintsDependencies.getInstance(applicationContext, taskExecutor).batteryNotLowTracker
            , 1), new BroadcastConstraintController((NetworkStateProvider) ConstraintsDependencies.getInstance(applicationContext, taskExecutor).networkStateProvider
            , 4), new BroadcastConstraintController((ConnectivityTracker) ConstraintsDependencies.getInstance(applicationContext, taskExecutor).connectivityTracker
            , 2), new BroadcastConstraintController((ConnectivityTracker) ConstraintsDependencies.getInstance(applicationContext, taskExecutor).connectivityTracker
            , 3), new BatteryConstraintController((ConnectivityTracker) ConstraintsDependencies.getInstance(applicationContext, taskExecutor).connectivityTracker), new NetworkConstraintController((ConnectivityTracker) ConstraintsDependencies.getInstance(applicationContext, taskExecutor).connectivityTracker) };
        this.lock = new Object();
    }

    // Returns false as soon as one controller currently constrains the given work id.
    public boolean isConstrained(final String s) {
        synchronized (this.lock) {
            final WorkConstraintController[] constraints = this.constraints;
            for (int length = constraints.length, i = 0; i < length; ++i) {
                final WorkConstraintController workConstraintController = constraints[i];
                final Object currentValue = workConstraintController.currentValue;
                if (currentValue != null && workConstraintController.isConstrained(currentValue) && workConstraintController.matchingWorkSpecIds.contains(s)) {
                    Logger.get().b(WorkConstraintsTracker.TAG, "Work " + s + " constrained by " + workConstraintController.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Detaches every callback first so that no change is reported while the spec lists are
     * swapped, then reattaches this tracker and pushes the current value again.
     */
    public void replace(final Iterable workSpecs) {
        synchronized (this.lock) {
            for (final WorkConstraintController workConstraintController : this.constraints) {
                if (workConstraintController.callback != null) {
                    workConstraintController.callback = null;
                    workConstraintController.updateCallback(null, workConstraintController.currentValue);
                }
            }
            final WorkConstraintController[] constraints2 = this.constraints;
            for (int length2 = constraints2.length, i = 0; i < length2; ++i) {
                constraints2[i].replace(workSpecs);
            }
            final WorkConstraintController[] constraints3 = this.constraints;
            for (int length3 = constraints3.length, j = 0; j < length3; ++j) {
                final WorkConstraintController workConstraintController2 = constraints3[j];
                if (workConstraintController2.callback != this) {
                    workConstraintController2.callback = this;
                    workConstraintController2.updateCallback(this, workConstraintController2.currentValue);
                }
            }
        }
    }

    /**
     * Only controllers that still hold specs are cleared and unregistered from their tracker, so
     * repeated resets are harmless.
     */
    public void reset() {
        synchronized (this.lock) {
            for (final WorkConstraintController workConstraintController : this.constraints) {
                if (!workConstraintController.matchingWorkSpecIds.isEmpty()) {
                    workConstraintController.matchingWorkSpecIds.clear();
                    workConstraintController.tracker.removeListener(workConstraintController);
                }
            }
        }
    }
    
    static {
        TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    }
}

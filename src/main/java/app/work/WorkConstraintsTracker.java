/*
 * Tracks scheduled work against seven constraint controllers and tells a WorkConstraintsCallback
 * which ids may run. Callers feed in the current work through replace, which detaches the
 * controllers, refreshes their id sets and re-attaches this tracker. reset clears the id sets and
 * stops listening. Every method except the constructor holds one shared lock, and the controllers
 * share tracker singletons from Trackers for the application context.
 */
package app.work;

import work.constraints.BatteryConstraintController;
import work.constraints.BroadcastConstraintController;
import work.constraints.NetworkMeteredController;
import work.constraints.WorkConstraintController;
import androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;

import androidx.work.Logger;

import java.util.List;

public final class WorkConstraintsTracker implements OnConstraintUpdatedCallback {
    /**
     * A fixed set of seven controllers, built once. Every loop below visits them in this order.
     */
    public final WorkConstraintController[] constraints;
    public static final String TAG;
    public final WorkConstraintsCallback callback;
    /**
     * Every method other than the constructor holds this lock while it reads or changes controller
     * state.
     */
    public final Object lock;

    public WorkConstraintsTracker(final Context context, final TaskExecutor taskExecutor, final WorkConstraintsCallback callback) {
        // Trackers are fetched with the application context rather than the context passed in.
        final Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        // The network state tracker backs four of the seven controllers.
        this.constraints = new WorkConstraintController[] { new BroadcastConstraintController((BatteryChargingTracker) Trackers.getInstance(applicationContext, taskExecutor).getBatteryChargingTracker()
            , 0), new BroadcastConstraintController((BatteryNotLowTracker) Trackers.getInstance(applicationContext, taskExecutor).getBatteryNotLowTracker()
            , 1), new BroadcastConstraintController((StorageNotLowTracker) Trackers.getInstance(applicationContext, taskExecutor).getStorageNotLowTracker()
            , 4), new BroadcastConstraintController((NetworkStateTracker) Trackers.getInstance(applicationContext, taskExecutor).getNetworkStateTracker()
            , 2), new BroadcastConstraintController((NetworkStateTracker) Trackers.getInstance(applicationContext, taskExecutor).getNetworkStateTracker()
            , 3), new BatteryConstraintController((NetworkStateTracker) Trackers.getInstance(applicationContext, taskExecutor).getNetworkStateTracker()), new NetworkMeteredController((NetworkStateTracker) Trackers.getInstance(applicationContext, taskExecutor).getNetworkStateTracker()) };
        this.lock = new Object();
    }

    // Returns false as soon as one controller currently constrains the given work id.
    public boolean isConstrained(final String s) {
        synchronized (this.lock) {
            final WorkConstraintController[] constraints = this.constraints;
            for (int length = constraints.length, i = 0; i < length; ++i) {
                final WorkConstraintController workConstraintController = constraints[i];
                // A controller with no tracked value yet is skipped, so until some tracker
                // reports, every id returns true.
                final Object currentValue = workConstraintController.trackedState;
                if (currentValue != null && workConstraintController.isConstraintSatisfied(currentValue) && workConstraintController.workSpecIds.contains(s)) {
                    Logger.get().debug(WorkConstraintsTracker.TAG, "Work " + s + " constrained by " + workConstraintController.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Runs three passes in order: detach this tracker from every controller, load the new ids,
     * then re-attach and notify. The id sets change while no callback is attached, and the final
     * notification reports the current state against the new ids.
     */
    public void replace(final Iterable workSpecs) {
        synchronized (this.lock) {
            for (final WorkConstraintController workConstraintController : this.constraints) {
                if (workConstraintController.callback != null) {
                    workConstraintController.callback = null;
                    workConstraintController.notifyCallback(null, workConstraintController.trackedState);
                }
            }
            final WorkConstraintController[] constraints2 = this.constraints;
            for (int length2 = constraints2.length, i = 0; i < length2; ++i) {
                constraints2[i].updateState(workSpecs);
            }
            final WorkConstraintController[] constraints3 = this.constraints;
            for (int length3 = constraints3.length, j = 0; j < length3; ++j) {
                final WorkConstraintController workConstraintController2 = constraints3[j];
                // After the first pass every callback is null, so every controller is re-attached
                // and notified here.
                if (workConstraintController2.callback != this) {
                    workConstraintController2.callback = this;
                    workConstraintController2.notifyCallback(this, workConstraintController2.trackedState);
                }
            }
        }
    }

    public void reset() {
        synchronized (this.lock) {
            for (final WorkConstraintController workConstraintController : this.constraints) {
                // Controllers with no ids are skipped, leaving their tracker listener as it is.
                // Callback fields are not cleared here.
                if (!workConstraintController.workSpecIds.isEmpty()) {
                    workConstraintController.workSpecIds.clear();
                    workConstraintController.tracker.removeListener(workConstraintController);
                }
            }
        }
    }
    
    // The controllers report through notifyCallback, which does this work itself; these serve
    // any caller holding the tracker as an OnConstraintUpdatedCallback.
    @Override
    public void onConstraintMet(final List<String> workSpecIds) {
        // isConstrained takes the lock again from inside this block; Java monitors are reentrant,
        // so the nested lock does not block.
        synchronized (this.lock) {
            final java.util.ArrayList<String> metWorkSpecIds = new java.util.ArrayList<>();
            for (final String workSpecId : workSpecIds) {
                // Only ids for which isConstrained returns true are passed on. Example: for ids a
                // and b, where one controller with a satisfied state lists b, the callback
                // receives [a]. The list may be empty and is still delivered.
                if (isConstrained(workSpecId)) {
                    Logger.get().debug(TAG, "Constraints met for " + workSpecId);
                    metWorkSpecIds.add(workSpecId);
                }
            }
            if (this.callback != null) {
                this.callback.onAllConstraintsMet(metWorkSpecIds);
            }
        }
    }

    @Override
    public void onConstraintNotMet(final List<String> workSpecIds) {
        synchronized (this.lock) {
            // The not-met list is forwarded unfiltered.
            if (this.callback != null) {
                this.callback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    static {
        TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    }
}

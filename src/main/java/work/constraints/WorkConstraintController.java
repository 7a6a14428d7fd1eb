/*
 * Base for controllers that decide whether one kind of constraint holds back a set of work items.
 * updateState collects the WorkSpecs the subclass's matchesConstraint claims, registers or drops
 * this listener on the tracker, and reports at once; the tracker then pushes each new state
 * through onConstraintChanged. notifyCallback turns the stored state into a met or not-met report
 * to a WorkConstraintsTracker, under that tracker's lock. Subclasses return true from
 * isConstraintSatisfied while the work must wait, so true leads to the not-met report.
 */
package work.constraints;

import app.work.WorkConstraintsCallback;
import app.work.WorkConstraintsTracker;

import androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class WorkConstraintController implements ConstraintListener {

    /**
     * Returns true while the state keeps the matched work waiting; notifyCallback reports not met
     * in that case.
     */
    public abstract boolean isConstraintSatisfied(Object state);

    public abstract boolean matchesConstraint(WorkSpec spec);
    public final ConstraintTracker tracker;
    /**
     * Ids of the matching WorkSpecs, rebuilt by each updateState; while empty, notifyCallback
     * reports nothing.
     */
    public final ArrayList<String> workSpecIds = new ArrayList<>();
    /**
     * Last state pushed by the tracker; null until the first onConstraintChanged.
     */
    public Object trackedState;
    /**
     * Assigned from outside; notifyCallback casts it to WorkConstraintsTracker, so any other
     * implementation throws there.
     */
    public OnConstraintUpdatedCallback callback;

    public WorkConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public final void updateState(Iterable iterable) {
        // Clearing first drops WorkSpecs missing from the new iterable, so they stop being
        // reported.
        this.workSpecIds.clear();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            WorkSpec spec = (WorkSpec) it.next();
            if (matchesConstraint(spec)) {
                this.workSpecIds.add(spec.id);
            }
        }
        if (this.workSpecIds.isEmpty()) {
            // With nothing to watch, this listener is taken off the tracker.
            this.tracker.removeListener(this);
        } else {
            // The tracker registers this controller under its lock and tells it the current state:
                // add returns false when already registered, so an existing listener is not reset
                // to the tracker's current state.
                    // The first listener starts tracking: the initial state is read before d()
                    // runs, so trackedState is set even if no change follows.
            this.tracker.addListener(this);
        }
        // Reports straight away with the last known state; while that is still null the report is
        // not met.
        notifyCallback(this.callback, this.trackedState);
    }

    @Override
    public final void onConstraintChanged(Object newValue) {
        // Stored before reporting, so a later updateState reuses the newest state.
        this.trackedState = newValue;
        notifyCallback(this.callback, this.trackedState);
    }

    public final void notifyCallback(OnConstraintUpdatedCallback callback, Object state) {
        // No ids or no callback means no report at all.
        if (this.workSpecIds.isEmpty() || callback == null) {
            return;
        }
        // A null state goes to the not-met branch, so an unknown state counts as blocking.
        if (state != null && !isConstraintSatisfied(state)) {
            ArrayList workSpecIds = this.workSpecIds;
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) callback;
            Object lock = workConstraintsTracker.lock;

            // The tracker's lock is held while ids are checked and its callback runs, so these
            // reports happen one at a time.
            synchronized (lock) {
                ArrayList metWorkSpecIds = new ArrayList();
                Iterator it = workSpecIds.iterator();
                while (it.hasNext()) {
                    String workSpecId = (String) it.next();
                    // Only ids that pass the tracker's isConstrained check are forwarded; when
                    // none pass, an empty list is still sent.
                    if (workConstraintsTracker.isConstrained(workSpecId)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG, "Constraints met for " + workSpecId);
                        metWorkSpecIds.add(workSpecId);
                    }
                }
                WorkConstraintsCallback workConstraintsCallback = workConstraintsTracker.callback;
                if (workConstraintsCallback != null) {
                    workConstraintsCallback.onAllConstraintsMet(metWorkSpecIds);
                }
            }
        } else {
            ArrayList workSpecIds = this.workSpecIds;
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) callback;
            Object lock = workConstraintsTracker.lock;
            synchronized (lock) {
                WorkConstraintsCallback workConstraintsCallback = workConstraintsTracker.callback;
                if (workConstraintsCallback != null) {
                    // This passes the controller's own list, which the next updateState clears and
                    // refills.
                    workConstraintsCallback.onAllConstraintsNotMet(workSpecIds);
                }
            }
        }
    }
}

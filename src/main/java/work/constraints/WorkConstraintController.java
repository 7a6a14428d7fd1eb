package work.constraints;

import D1.c_2;

import E1.b;

import F1.e_2;

import H1.i_2;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Tracks the ids of specs matching one constraint and reports them to a c_2 callback whenever the
 * tracker's state changes.
 */
public abstract class WorkConstraintController {

    public abstract boolean isConstraintSatisfied(Object state);

    public abstract boolean matchesConstraint(i_2 spec);
    public final e_2 tracker;
    public final ArrayList<String> workSpecIds = new ArrayList<>();
    public Object trackedState;
    public b callback;

    public WorkConstraintController(e_2 tracker) {
        this.tracker = tracker;
    }

    /**
     * Rebuilds the id list from scratch, so a spec that no longer matches drops out on the next
     * call.
     */
    public final void updateState(Iterable iterable) {
        this.workSpecIds.clear();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            i_2 spec = (i_2) it.next();
            if (matchesConstraint(spec)) {
                this.workSpecIds.add(spec.a);
            }
        }
        // No matching specs, so this controller is handed to tracker.b and stops listening.
        if (this.workSpecIds.isEmpty()) {
            this.tracker.b(this);
        } else {
            e_2 constraintTracker2 = this.tracker;
            synchronized (constraintTracker2.c) {
                // add returns false when already registered, so an existing listener is not reset
                // to the tracker's current state.
                if (constraintTracker2.d.add(this)) {
                    // The first listener starts tracking: the initial state is read before d()
                    // runs, so trackedState is set even if no change follows.
                    if (constraintTracker2.d.size() == 1) {
                        constraintTracker2.e = constraintTracker2.a();
                        Logger logger = Logger.get();
                        String tag = e_2.f;
                        String name = constraintTracker2.getClass().getSimpleName();
                        logger.debug(tag, String.format("%s: initial state = %s", name, constraintTracker2.e));
                        constraintTracker2.d();
                    }

                    this.trackedState = constraintTracker2.e;
                    notifyCallback(this.callback, this.trackedState);

                }
            }
        }
        // Runs on every update, including the empty-list case, where notifyCallback returns at
        // once.
        notifyCallback(this.callback, this.trackedState);
    }

    /**
     * Does nothing without ids or a callback. A null state takes the else branch, the same as a
     * state that returns true.
     */
    public final void notifyCallback(b callback, Object state) {
        if (this.workSpecIds.isEmpty() || callback == null) {
            return;
        }
        if (state != null && !isConstraintSatisfied(state)) {
            ArrayList workSpecIds = this.workSpecIds;
            c_2 workConstraintsTracker = (c_2) callback;
            Object lock = workConstraintsTracker.c;

            synchronized (lock) {
                // Only ids for which the tracker's a(id) is true are passed on, so the list can be
                // shorter than workSpecIds or empty.
                ArrayList metWorkSpecIds = new ArrayList();
                Iterator it = workSpecIds.iterator();
                while (it.hasNext()) {
                    String workSpecId = (String) it.next();
                    if (workConstraintsTracker.a(workSpecId)) {
                        Logger.get().debug(c_2.d, "Constraints met for " + workSpecId);
                        metWorkSpecIds.add(workSpecId);
                    }
                }
                D1.b workConstraintsCallback = workConstraintsTracker.a;
                if (workConstraintsCallback != null) {
                    workConstraintsCallback.f(metWorkSpecIds);
                }
            }
        } else {
            ArrayList workSpecIds = this.workSpecIds;
            c_2 workConstraintsTracker = (c_2) callback;
            Object lock = workConstraintsTracker.c;
            synchronized (lock) {
                D1.b workConstraintsCallback = workConstraintsTracker.a;
                if (workConstraintsCallback != null) {
                    workConstraintsCallback.a(workSpecIds);
                }
            }
        }
    }
}

package work.constraints;

import D1.a_2;

import F1.e_2;

import H1.i_2;

import androidx.work.Logger;

/**
 * Handles specs whose network type is 4.
 */
public final class BatteryConstraintController extends WorkConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public BatteryConstraintController(e_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(i_2 spec) {
        return spec.j.a == 4;
    }

    @Override
    public final boolean isConstraintSatisfied(Object state) {
        a_2 networkState = (a_2) state;
        // False only when a is set and d is clear.
        return !networkState.a || !networkState.d;
    }
}

/*
 * Constraint controller for work that requires a NOT_ROAMING network: matchesConstraint picks
 * those WorkSpecs, and its tracker supplies NetworkState values.
 */
package work.constraints;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;

public final class BatteryConstraintController extends WorkConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public BatteryConstraintController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstraintSatisfied(Object state) {
        NetworkState networkState = (NetworkState) state;
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }
}

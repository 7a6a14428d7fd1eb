/*
 * One controller class serves five constraint kinds, chosen by the kind field: 0 charging, 1
 * battery not low, 2 connected network, 3 unmetered network, and any other value storage not low.
 * matchesConstraint decides which WorkSpecs the base class tracks, and isConstraintSatisfied
 * returns true while the tracked state keeps that work waiting.
 */
package work.constraints;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import android.os.Build;

public final class BroadcastConstraintController extends WorkConstraintController {
    /**
     * Must agree with the tracker passed in, because isConstraintSatisfied casts the state to the
     * type this kind expects.
     */
    public final int kind;

    public BroadcastConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean matchesConstraint(WorkSpec spec) {
        switch (kind) {
            case 0:
                return spec.constraints.requiresCharging();
            case 1:
                return spec.constraints.requiresBatteryNotLow();
            case 2:
                return spec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                // Network type a numbers the types from 1: 3 is UNMETERED, 6 TEMPORARILY_UNMETERED.
                int networkType = spec.constraints.getRequiredNetworkType().ordinal() + 1;

                // type 6 only counts from API 30 on
                if (networkType == 3
                        || Build.VERSION.SDK_INT >= 30 && networkType == 6) {
                    return true;
                }
                return false;
            default:
                return spec.constraints.requiresStorageNotLow();
        }
    }

    // state is a Boolean for kinds 0, 1 and 4, a network state for kinds 2 and 3
    @Override
    public final boolean isConstraintSatisfied(Object state) {
        NetworkState networkState;
        switch (kind) {
            case 0:
                // For Boolean trackers false means the condition is absent, so the work waits: a
                // charging tracker reporting false returns true.
                return !(Boolean) state;
            case 1:
            default:
                return !(Boolean) state;
            case 2:
                NetworkState netw = (NetworkState) state;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 26 the network must also be validated, so a connected but unvalidated
                // network still holds the work back.
                if (sdkInt >= 26) {
                    if (!netw.isConnected() || !netw.isValidated()) {
                        return true;
                    }
                    return false;
                }
                return !netw.isConnected();
            case 3:
                networkState = (NetworkState) state;
                // Work waits when offline or when the network is metered.
                return !networkState.isConnected() || networkState.isMetered();
        }
    }
}

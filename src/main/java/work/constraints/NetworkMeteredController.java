/*
 * Controller for work that requires a METERED network; its tracker supplies NetworkState, and
 * isConstraintSatisfied returns true while that work must wait.
 */
package work.constraints;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import android.os.Build;

import androidx.work.Logger;

public final class NetworkMeteredController extends WorkConstraintController {
    /**
     * Set once in the static block below, before any instance is built.
     */
    public static final String TAG;

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public final boolean isConstraintSatisfied(Object state) {
        NetworkState networkState = (NetworkState) state;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean shouldFilter;
        // Below API 26 metering is not checked, so any connected network lets the work run; each
        // such call also logs a debug line.
        if (sdkInt < 26) {
            Logger logger = Logger.get();
            String tag = TAG;
            Throwable[] throwables = new Throwable[0];
            logger.debug(tag, "Metered network constraint is not supported before API 26, only checking for connected state.", throwables);
            return !networkState.isConnected();
        }
        // From API 26 only a network that is both connected and metered lets the work run; a
        // connected unmetered network returns true and keeps it waiting.
        if (networkState.isConnected() && networkState.isMetered()) {
            shouldFilter = false;
        } else {
            shouldFilter = true;
        }
        return shouldFilter;
    }

    static {
        String tag = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        TAG = tag;
    }
}

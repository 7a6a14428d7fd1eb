package work.constraints;

import D1.a_2;

import F1.e_2;

import H1.i_2;

import android.os.Build;

import androidx.work.Logger;

/**
 * Handles specs whose network type is 5.
 */
public final class NetworkConstraintController extends WorkConstraintController {
    public static final String TAG;

    public NetworkConstraintController(e_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(i_2 spec) {
        return spec.j.a == 5;
    }

    @Override
    public final boolean isConstraintSatisfied(Object state) {
        a_2 networkState = (a_2) state;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean shouldFilter;
        // Below API 26 only the connected flag a decides; flag c is ignored and the limit is
        // logged each time.
        if (sdkInt < 26) {
            Logger logger = Logger.get();
            String tag = TAG;
            Throwable[] throwables = new Throwable[0];
            logger.debug(tag, "Metered network constraint is not supported before API 26, only checking for connected state.", throwables);
            return !networkState.a;
        }
        // From API 26 both a and c must hold for a false result.
        if (networkState.a && networkState.c) {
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

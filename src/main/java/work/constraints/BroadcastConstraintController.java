package work.constraints;

import D1.a_2;

import F1.e_2;

import H1.i_2;

import android.os.Build;

/**
 * Applies one of five boolean-style constraints, chosen by kind, to the specs whose constraint
 * field j asks for it.
 */
public final class BroadcastConstraintController extends WorkConstraintController {
    public final int kind;

    public BroadcastConstraintController(e_2 tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean matchesConstraint(i_2 spec) {
        // Kinds 0 and 1 read flags b and d, kinds 2 and 3 read network type a, and any other kind
        // reads flag e.
        switch (kind) {
            case 0:
                return spec.j.b;
            case 1:
                return spec.j.d;
            case 2:
                return spec.j.a == 2;
            case 3:
                int networkType = spec.j.a;

                // type 6 only counts from API 30 on
                if (networkType == 3
                        || Build.VERSION.SDK_INT >= 30 && networkType == 6) {
                    return true;
                }
                return false;
            default:
                return spec.j.e;
        }
    }

    // state is a Boolean for kinds 0, 1 and 4, a network state for kinds 2 and 3
    @Override
    public final boolean isConstraintSatisfied(Object state) {
        a_2 networkState;
        // True routes the ids to the callback's a(...) branch in notifyCallback; only false leads
        // to the per-id met check.
        switch (kind) {
            case 0:
                return !(Boolean) state;
            case 1:
            default:
                return !(Boolean) state;
            case 2:
                a_2 netw = (a_2) state;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 26 both a and b must hold; earlier, only a is checked.
                if (sdkInt >= 26) {
                    if (!netw.a || !netw.b) {
                        return true;
                    }
                    return false;
                }
                return !netw.a;
            case 3:
                networkState = (a_2) state;
                return !networkState.a || networkState.c;
        }
    }
}

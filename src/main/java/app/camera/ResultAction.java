/*
 * Callback that, when run, opens the result screen for its saved record through the host
 * fragment's navigator; kind is never read.
 */
package app.camera;

import androidx.fragment.app.Fragment;

import app.history.HistoryRecord;
import app.result.ScanResultFragment;
import app.ui2.FragmentNavigator;
import app.ui2.ScanTabFragment;
import app.transition.TransitionSpec;

import listeners.Callback;

/**
 * Opens the result screen of a saved record from the given screen.
 */
public final class ResultAction implements Callback {

    public final int kind;

    public final Fragment fragment;

    public final HistoryRecord record;

    public ResultAction(int kind, Fragment fragment, HistoryRecord record) {
        this.kind = kind;
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public final void onComplete() {
        // The fragment must be a ScanTabFragment, since its navigator is what pushes the new
        // screen.
        FragmentNavigator navigator = ((ScanTabFragment) fragment).getNavigator();
        navigator.open(ScanResultFragment.newInstance(record), new TransitionSpec());
    }
}

package app.tasks;

import androidx.fragment.app.FragmentTransaction;

import app.history.HistoryRecord;
import app.result.ScanResultFragment;
import app.ui2.FragmentNavigator;
import listeners.Callback;
import ui.selection.SelectionFragment;

/**
 * Runs once the interstitial before a history row is done (kind 11): opens the row's result
 * screen over the current one.
 */
public final class ConfirmAction implements Callback {
    public final int kind;
    public final SelectionFragment fragment;
    public final HistoryRecord record;

    public ConfirmAction(int kind, SelectionFragment fragment, HistoryRecord record) {
        this.kind = kind;
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public final void onComplete() {
        // The tab may have left the screen while the ad was shown.
        if (fragment.getActivity() == null)
            return;
        FragmentNavigator navigator = fragment.getNavigator();
        ScanResultFragment resultFragment = ScanResultFragment.newInstance(record);
        // Called before the transaction is built.
        navigator.beforeNavigate();
        FragmentTransaction transaction = navigator.fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The current screen is hidden, not replaced, so it keeps its state and shows again on
        // back.
        if (navigator.getCurrentFragment() != null)
            transaction.hide(navigator.getCurrentFragment());
        // The class name serves as both the fragment tag and the back-stack name.
        String name = resultFragment.getClass().getName();
        transaction.add(navigator.containerId, resultFragment, name);
        transaction.addToBackStack(name);
        // Allowing state loss lets the ad finish after the state was saved. A plain commit would
        // throw then.
        transaction.commitAllowingStateLoss();
    }
}

// Stand-in for SideSheetBehavior.StateSettlingTracker (com.google.android.material:material), package-private there.
package sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateSettler {
    public SideSheetBehavior behavior;
    public View view;
    public int targetState;
    public boolean scheduled;
    public Runnable settleTask;

    /**
     * Posts the settling step again for the target state, once at a time.
     */
    public void schedule(int targetState) {
        this.targetState = targetState;
        if (!scheduled && view != null && settleTask != null) {
            view.postOnAnimation(settleTask);
            scheduled = true;
        }
    }
}

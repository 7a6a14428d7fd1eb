/*
 * Runs after a delay to arm the full-screen ad dialog's close button by giving it a
 * ViewClickHandler with code 0, which dismisses the dialog. Every actionId takes the same path.
 */
package app.ads;

import android.view.View;

public final class DelayedAction implements Runnable {
    public final int actionId;
    public final FullScreenAdDialog dialog;

    public DelayedAction(FullScreenAdDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        FullScreenAdDialog fullScreenAdDialog = this.dialog;
        switch (this.actionId) {
            case 0:
                {
                    // closeButton is nulled when the dialog stops its countdown on dismissal, so a
                    // run that comes after dismissal attaches nothing.
                    View closeButton = fullScreenAdDialog.closeButton;
                    if (closeButton != null)
                        closeButton.setOnClickListener(new ViewClickHandler(fullScreenAdDialog,FullScreenAdDialog.DEFAULT_INDEX));
                    return;
                }
            default:
                {
                    int defaultIndex = FullScreenAdDialog.DEFAULT_INDEX;
                    View closeButton = fullScreenAdDialog.closeButton;
                    if (closeButton != null)
                        closeButton.setOnClickListener(new ViewClickHandler(fullScreenAdDialog,FullScreenAdDialog.DEFAULT_INDEX));
                    return;
                }
        }
    }
}

/*
 * When the soft-input request reports one of the codes checked below, it toggles the soft input
 * through the context's InputMethodManager. It then clears the context, so the receiver acts at
 * most once for each context it is given.
 */
package app.ui.layout;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputResultReceiver extends ResultReceiver {
    /**
     * This must be set before the result arrives; while it is null, a matching result does
     * nothing.
     */
    public Context context;

    public SoftInputResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        // Result codes 1 and 3 report the soft input as hidden
        if (resultCode == 1 || resultCode == 3) {
            Context context = this.context;
            if (context != null) {
                InputMethodManager inputMethodManager
                        = (InputMethodManager) context.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(0, 0);
                }
            }
        }
        // Cleared whatever the result code was, so a later result with no new context set does
        // nothing.
        this.context = null;
    }
}

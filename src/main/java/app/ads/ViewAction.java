/*
 * A Runnable that applies one deferred change to a view, chosen by kind, so the change can be
 * posted to run later.
 */
package app.ads;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewAction implements Runnable {
    public final int kind;
    public final View view;

    public ViewAction(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 2 and 7 make the view VISIBLE, and kinds 1, 3, 4 and 6 make it GONE. Kind 5
        // makes it clickable, and any other kind asks the input method to show the soft keyboard.
        switch (this.kind) {
            case 0:
                this.view.setVisibility(0);
                return;
            case 1:
                this.view.setVisibility(8);
                return;
            case 2:
                this.view.setVisibility(0);
                return;
            case 3:
                this.view.setVisibility(8);
                return;
            case 4:
                this.view.setVisibility(8);
                return;
            case 5:
                this.view.setClickable(true);
                return;
            case 6:
                this.view.setVisibility(8);
                return;
            case 7:
                this.view.setVisibility(0);
                return;
            default:
                // "input_method" is the Context.INPUT_METHOD_SERVICE name, and flag 0 requests the
                // keyboard with no options. The view needs input focus for the keyboard to appear.
                View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}

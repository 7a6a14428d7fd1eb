/*
 * Handles the option buttons of `SelectionPopup`. Modes 0 to 3 report their own number and every
 * other mode reports 4, always through `onSelected` when it is set and always before the popup is
 * dismissed.
 */
package app.popup;

import android.view.View;
import app.function.AdCallback;


/**
 * Click listener that reports the chosen option index of SelectionPopup.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final SelectionPopup popup;
    public final int mode;
    
    public SelectionClickListener(SelectionPopup target, int mode) {
        super();
        this.mode = mode;
        this.popup = target;
    }
    
    @Override
    public final void onClick(View v) {
        // Any mode above 3, for example 7, falls to the default branch and reports 4.
        switch (this.mode) {
            case 0:
                AdCallback onSelected1 = this.popup.onSelected;
                if (onSelected1 != null) {
                    onSelected1.accept(0);
                }

                this.popup.dismiss();
                break;
            case 1:
                AdCallback onSelected = this.popup.onSelected;
                if (onSelected != null) {
                    onSelected.accept(1);
                }

                this.popup.dismiss();
                break;
            case 2:
                AdCallback onSelected2 = this.popup.onSelected;
                if (onSelected2 != null) {
                    onSelected2.accept(2);
                }

                this.popup.dismiss();
                break;
            case 3:
                AdCallback onSelected3 = this.popup.onSelected;
                if (onSelected3 != null) {
                    onSelected3.accept(3);
                }

                this.popup.dismiss();
                break;
            default:
                AdCallback onSelected4 = this.popup.onSelected;
                if (onSelected4 != null) {
                    onSelected4.accept(4);
                }

                this.popup.dismiss();
                break;
        }
    }
}

// Stand-in for the members of androidx.appcompat.view.menu.StandardMenuPopup that PopupLayoutListener reads (package-private in appcompat).
package menu;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A single menu shown in a popup window anchored to a view.
 */
public class MenuPopup {

    public final ListPopupWindow popup;

    public View anchorView;

    public MenuPopup(ListPopupWindow popup) {
        this.popup = popup;
    }

    /**
     * This stub checks only the window. Appcompat also reports false once this popup has been
     * dismissed.
     */
    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}

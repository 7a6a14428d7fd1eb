// Stand-in for the members of androidx.appcompat.view.menu.CascadingMenuPopup that PopupLayoutListener reads (package-private in appcompat).
package menu;

import android.view.View;

import java.util.ArrayList;

/**
 * A cascade of menu popups anchored to one view; the first entry is the root menu.
 */
public class ListPopup {

    public final ArrayList<ListPopupItem> menus = new ArrayList<>();

    public View anchorView;

    public boolean isShowing() {
        return !menus.isEmpty() && menus.get(0).popup.isShowing();
    }

    public void dismiss() {
        for (int i = menus.size() - 1; i >= 0; i--) {
            ListPopupItem item = menus.get(i);
            if (item.popup.isShowing()) {
                item.popup.dismiss();
            }
        }
    }
}

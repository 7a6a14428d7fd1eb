// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo (package-private in appcompat).
package menu;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * One menu of a cascade and the popup window that shows it.
 */
public class ListPopupItem {

    public final ListPopupWindow popup;

    public ListPopupItem(ListPopupWindow popup) {
        this.popup = popup;
    }
}

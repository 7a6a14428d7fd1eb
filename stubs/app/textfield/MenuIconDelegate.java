// Stand-in for Material's DropdownMenuEndIconDelegate (com.google.android.material:material), package-private there.
package app.textfield;

import android.widget.AutoCompleteTextView;

/** The dropdown end icon of an exposed dropdown menu. */
public final class MenuIconDelegate {
    public final AutoCompleteTextView autoCompleteTextView;

    public MenuIconDelegate(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /** Opens the dropdown, or closes it when it is open. */
    public void onEndIconClick() {
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
    }
}

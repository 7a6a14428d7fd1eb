// Stand-in for Material's DropdownMenuEndIconDelegate (com.google.android.material:material), package-private there.
package app.textfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/** The dropdown end icon of an exposed dropdown menu. */
public final class MenuIconDelegate {
    public final TextInputLayout textInputLayout;
    public final AutoCompleteTextView autoComplete;
    public boolean popupShown;

    public MenuIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.autoComplete = (AutoCompleteTextView) textInputLayout.getEditText();
    }

    /** The arrow points up while the dropdown is open. */
    public void updateArrow(boolean open) {
        textInputLayout.setEndIconActivated(open);
    }

    /** Opens the dropdown, or closes it when it is open. */
    public void onEndIconClick() {
        // No guard against reopening just after a touch dismissed it, unlike Material's delegate.
        if (autoComplete.isPopupShowing()) {
            autoComplete.dismissDropDown();
        } else {
            autoComplete.showDropDown();
        }
    }
}

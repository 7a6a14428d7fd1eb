// Stand-in for Material's ClearTextEndIconDelegate (com.google.android.material:material), package-private there.
package app.textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The clear-text end icon of a text field. */
public final class ClearTextIconDelegate {
    public final TextInputLayout textInputLayout;
    public EditText editText;

    public ClearTextIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public void refreshIconState() {
        textInputLayout.refreshEndIconDrawableState();
    }

    /** Shows the clear icon, or hides it. */
    public void animateIcon(boolean show) {
        // No animation, unlike ClearTextEndIconDelegate's fade and scale.
        textInputLayout.setEndIconVisible(show);
    }
}

// Stand-in for Material's PasswordToggleEndIconDelegate (com.google.android.material:material), package-private there.
package app.textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The show/hide password end icon of a text field. */
public final class PasswordToggleIconDelegate {
    public final TextInputLayout textInputLayout;
    public EditText editText;

    public PasswordToggleIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public void refreshIconState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}

/*
 * Leaves subclasses only onTextChanged to write; the other two TextWatcher callbacks are final
 * no-ops that cannot be overridden.
 */
package ui.model;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {
    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override  // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

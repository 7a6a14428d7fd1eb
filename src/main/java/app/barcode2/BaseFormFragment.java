/*
 * Supports the create-screen input forms. Static helpers find the TextInputLayout that encloses a
 * text field, attach a FieldTextWatcher to that layout, and read the field's text with an
 * empty-string fallback. Subclasses supply createModel and handleError, and onFailure always
 * passes the error to handleError.
 */
package app.barcode2;

import android.view.View;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;

import ui.binding.BaseBindingFragment;
import app.form.field.FieldTextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseFormFragment<S, B extends ViewDataBinding> extends BaseBindingFragment<B> {

    /**
     * Walks up the parents while each one is a View. It returns the nearest TextInputLayout
     * ancestor, or null once the chain reaches a non-View or null parent.
     */
    public static TextInputLayout findTextInputLayout(TextInputEditText editText) {
        ViewParent viewParent = editText.getParent();
        while (viewParent instanceof View) {
            if (viewParent instanceof TextInputLayout) {
                return (TextInputLayout) viewParent;
            }
            viewParent = viewParent.getParent();
        }
        return null;
    }

    public static void attachLayoutWatcher(TextInputEditText editText) {
        editText.addTextChangedListener(new FieldTextWatcher(findTextInputLayout(editText), 15));
    }

    public static String getTextOrEmpty(TextInputEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    /**
     * The form's keyboard focus; the forms focus their first input when shown and the location
     * form clears focus and the keyboard when the map is used.
     */
    public final FocusManager getFocusManager() {
        return new FocusManager(this);
    }

    /**
     * The toolbar's create action in ContactActionListener reads this. Returning null makes that
     * click return false, and no barcode is generated.
     */
    public abstract Object createModel();

    public abstract boolean handleError(Throwable error);

    @Override
    public final void onFailure(Throwable error) {
        handleError(error);
    }
}

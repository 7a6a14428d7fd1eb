/*
 * Edits one text field whose text is the model; errors land on that field, and as the user types,
 * the parent CreateBarcodeFragment's menu items follow whether any text is present.
 */
package app.form.field;

import android.os.Bundle;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.binding.TextInputFieldBinding;

public class EmailFieldFragment extends BaseFormFragment<String, TextInputFieldBinding> {

    @Override
    public final Class getBindingClass() {
        return TextInputFieldBinding.class;
    }

    @Override
    public final boolean handleError(Throwable t) {
        binding.inputField.setError(t.getMessage());
        return true;
    }

    @Override
    public final Object createModel() {
        return BaseFormFragment.getTextOrEmpty(binding.inputField);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus goes to the field on each resume, unless the fragment is hidden.
        if (!isHidden())
            getFocusManager().requestFocus(binding.inputField);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kind 1 picks the EmailFieldFragment branch.
        binding.inputField.addTextChangedListener(
                new FieldTextWatcher(this, 1));
    }
}

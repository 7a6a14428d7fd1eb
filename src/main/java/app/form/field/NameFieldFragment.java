/*
 * Edits one text field and turns off scrolling in the parent CreateBarcodeFragment once the view
 * exists; the field's text is the model and errors show on it.
 */
package app.form.field;

import android.os.Bundle;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.barcode2.CreateBarcodeFragment;
import app.binding.TextInputBinding;

public class NameFieldFragment extends BaseFormFragment<String, TextInputBinding> {

    @Override
    public final Class getBindingClass() {
        return TextInputBinding.class;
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
        if (!isHidden())
            getFocusManager().requestFocus(binding.inputField);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The base setup runs first; after it, the parent must be a CreateBarcodeFragment, or the
        // cast that disables its scrolling throws.
        super.onViewCreated(view, savedInstanceState);
        ((CreateBarcodeFragment) getParentFragment()).disableScrolling();
        // Kind 0 selects the NameFieldFragment branch.
        binding.inputField.addTextChangedListener(
                new FieldTextWatcher(this, 0));
    }
}

/*
 * Edits one text field bound through SearchInputBinding, returning its text as the model and
 * showing errors on it; typing toggles the parent CreateBarcodeFragment's menu items.
 */
package app.form.field;

import android.os.Bundle;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.binding.SearchInputBinding;

public class TitleFieldFragment extends BaseFormFragment<String, SearchInputBinding> {

    @Override
    public final Class getBindingClass() {
        return SearchInputBinding.class;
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
        // Focus is requested on resume only when the fragment is not hidden.
        if (!isHidden())
            getFocusManager().requestFocus(binding.inputField);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kind 10 must match TitleFieldFragment for FieldTextWatcher's cast.
        binding.inputField
               .addTextChangedListener(new FieldTextWatcher(this, 10));
    }
}

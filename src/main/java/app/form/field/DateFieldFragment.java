/*
 * Edits one text field bound through SearchFieldBinding, returning its text as the model and
 * reporting errors on it; typing updates the parent CreateBarcodeFragment's menu items.
 */
package app.form.field;

import android.os.Bundle;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.binding.SearchFieldBinding;

public class DateFieldFragment extends BaseFormFragment<String, SearchFieldBinding> {

    @Override
    public final Class getBindingClass() {
        return SearchFieldBinding.class;
    }

    @Override
    public final boolean handleError(Throwable t) {
        binding.editText.setError(t.getMessage());
        return true;
    }

    @Override
    public final Object createModel() {
        // The model is read from the field on each call; nothing is cached in this class.
        return BaseFormFragment.getTextOrEmpty(binding.editText);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!isHidden())
            getFocusManager().requestFocus(binding.editText);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kind 8 must match DateFieldFragment, or FieldTextWatcher's cast fails.
        binding.editText
               .addTextChangedListener(new FieldTextWatcher(this, 8));
    }
}

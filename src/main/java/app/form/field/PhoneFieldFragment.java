/*
 * Edits one text field whose text is the model, reports errors on it, and lets typing toggle the
 * parent CreateBarcodeFragment's menu items.
 */
package app.form.field;

import android.os.Bundle;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.binding.TextInputBinding2;

public class PhoneFieldFragment extends BaseFormFragment<String, TextInputBinding2> {

    @Override
    public final Class getBindingClass() {
        return TextInputBinding2.class;
    }

    @Override
    public final boolean handleError(Throwable t) {
        binding.input.setError(t.getMessage());
        return true;
    }

    @Override
    public final Object createModel() {
        return BaseFormFragment.getTextOrEmpty(binding.input);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hidden fragments skip the focus request.
        if (!isHidden())
            getFocusManager().requestFocus(binding.input);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kind 2 must stay paired with PhoneFieldFragment, since FieldTextWatcher casts the owner
        // to that class.
        binding.input
               .addTextChangedListener(new FieldTextWatcher(this, 2));
    }
}

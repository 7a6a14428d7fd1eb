/*
 * Edits one text field bound through PasswordFieldBinding and turns off scrolling in the parent
 * CreateBarcodeFragment when the view is created; the text is the model and errors show on the
 * field.
 */
package app.form.field;

import android.os.Bundle;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.barcode2.CreateBarcodeFragment;
import app.binding.PasswordFieldBinding;

public class NoteFieldFragment extends BaseFormFragment<String, PasswordFieldBinding> {

    @Override
    public final Class getBindingClass() {
        return PasswordFieldBinding.class;
    }

    @Override
    public final boolean handleError(Throwable t) {
        binding.editText.setError(t.getMessage());
        return true;
    }

    @Override
    public final Object createModel() {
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
        com.bumptech.glide.d_2.c(view, 8);
        ((CreateBarcodeFragment) getParentFragment()).disableScrolling();
        // Kind 9 selects the NoteFieldFragment cast in FieldTextWatcher; like the scrolling call
        // above, it requires a CreateBarcodeFragment parent.
        binding.editText
               .addTextChangedListener(new FieldTextWatcher(this, 9));
    }
}

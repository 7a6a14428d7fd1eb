/*
 * Plain text form whose model is the input's text as a String. The input is prefilled from the
 * DEFAULT_TEXT_KEY argument, and scrolling in the parent fragment is turned off. Errors passed to
 * handleError appear on the input and are reported as handled.
 */
package app.form;

import android.os.Bundle;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.barcode2.CreateBarcodeFragment;
import app.binding.ItemEditTextBinding;
import app.form.field.FieldTextWatcher;

public class TextFieldFragment extends BaseFormFragment<String, ItemEditTextBinding> {

  @Override
  public final boolean handleError(Throwable t) {
    binding.input.setError(t.getMessage());
    return true;
  }

  @Override
  public final Class getBindingClass() {
    return ItemEditTextBinding.class;
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (!isHidden()) {
      getFocusManager().requestFocus(binding.input);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    com.bumptech.glide.d_2.c(view, 8);
    CreateBarcodeFragment barcodeFragment = (CreateBarcodeFragment) getParentFragment();
    barcodeFragment.disableScrolling();

    binding.input.addTextChangedListener(new FieldTextWatcher(this, 13));
    // Without arguments or that key the field starts empty; the cursor is then placed after the
    // prefilled text, e.g. after the fifth character for a five-letter default.
    String defaultText = "";
    Bundle args = getArguments();
    if (args != null) {
      defaultText = args.getString("DEFAULT_TEXT_KEY", "");
    }
    binding.input.setText(defaultText);
    binding.input.setSelection(defaultText.length());
  }

  @Override
  public final Object createModel() {
    // There is no emptiness check here, so an empty field yields an empty string model.
    return getTextOrEmpty(binding.input);
  }
}

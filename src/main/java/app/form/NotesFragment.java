/*
 * Single-input form whose text becomes a UrlResult with a null first field. Errors passed to
 * handleError show their message on the input and are reported as handled.
 */
package app.form;

import android.os.Bundle;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.binding.InputBindingBase;
import app.form.field.FieldTextWatcher;
import barcode.UrlResult;

public class NotesFragment extends BaseFormFragment<UrlResult, InputBindingBase> {

  @Override
  public final boolean handleError(Throwable t) {
    binding.input.setError(t.getMessage());
    return true;
  }

  @Override
  public final Class getBindingClass() {
    return InputBindingBase.class;
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (!isHidden()) {
      // Placing the cursor after the last character lets typing continue at the end of the
      // existing text when the form is shown again.
      binding.input.setSelection(binding.input.length());
      getFocusManager().requestFocus(binding.input);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.input.addTextChangedListener(new FieldTextWatcher(this, 14));
  }

  @Override
  public final Object createModel() {
    return new UrlResult(null, getTextOrEmpty(binding.input));
  }
}

/*
 * Single-input form for a phone number. A loaded number is written into inputField, and
 * createModel wraps the field's text, even when empty, in a PhoneNumber tagged 0. The input takes
 * focus whenever the fragment resumes while visible, and a FieldTextWatcher with code 12 is
 * attached to it.
 */
package app.form;

import android.os.Bundle;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.barcode2.ContactCallback;
import app.form.field.FieldTextWatcher;
import app.binding.UrlInputBinding;
import barcode.PhoneNumber;

public class SingleLineFragment extends BaseFormFragment<PhoneNumber, UrlInputBinding> implements ContactCallback {

  @Override
  public final boolean handleError(Throwable t) {
    // Errors are not shown on the input here; false reports them as unhandled.
    return false;
  }

  @Override
  public final void onPhoneLoaded(String number) {
    binding.inputField.setText(number);
  }

  @Override
  public final Class getBindingClass() {
    return UrlInputBinding.class;
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (!isHidden()) {
      getFocusManager().requestFocus(binding.inputField);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    binding.inputField.addTextChangedListener(new FieldTextWatcher(this, 12));
  }

  @Override
  public final Object createModel() {
    String number = getTextOrEmpty(binding.inputField);
    return new PhoneNumber(number, 0);
  }
}

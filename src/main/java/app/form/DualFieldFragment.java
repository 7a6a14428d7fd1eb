/*
 * Two-field form that produces an SmsMessage from firstInput and secondInput. A loaded phone
 * number goes into secondInput. That field is also the required one and the one focused when the
 * fragment resumes while visible.
 */
package app.form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.barcode2.ContactCallback;
import app.barcode2.CreateBarcodeFragment;
import app.binding.TwoFieldFormBinding;
import barcode.SmsMessage;

public class DualFieldFragment extends BaseFormFragment<SmsMessage, TwoFieldFormBinding> implements ContactCallback {

  @Override
  public final boolean handleError(Throwable t) {
    return false;
  }

  @Override
  public final void onPhoneLoaded(String contact) {
    binding.secondInput.setText(contact);
  }

  @Override
  public final Class getBindingClass() {
    return TwoFieldFormBinding.class;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A hidden fragment skips the focus request, so only the form on screen takes focus.
    if (!isHidden()) {
      getFocusManager().requestFocus(binding.secondInput);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    CreateBarcodeFragment barcodeFragment = (CreateBarcodeFragment) getParentFragment();
    barcodeFragment.setMenuItemsEnabled(true);
    attachLayoutWatcher(binding.secondInput);
  }

  @Override
  public final Object createModel() {
    SmsMessage smsMessage = null;
    // An empty secondInput blocks creation: the error shows on its layout, focus moves there and
    // null is returned; firstInput may stay empty.
    if (TextUtils.isEmpty(getTextOrEmpty(binding.secondInput))) {
      findTextInputLayout(binding.secondInput).setError(getString(2131886226));
      getFocusManager().requestFocus(binding.secondInput);
    } else {
      String field1 = getTextOrEmpty(binding.firstInput);
      String field2 = getTextOrEmpty(binding.secondInput);
      smsMessage = new SmsMessage(field1, field2);
    }
    return smsMessage;
  }
}

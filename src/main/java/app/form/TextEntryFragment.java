/*
 * Three-input form that builds an EmailAddress tagged 0 from firstInput, secondInput and
 * thirdInput. firstInput is required and is focused on a visible resume. The parent's menu items
 * are enabled as soon as the view is created.
 */
package app.form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.barcode2.BaseFormFragment;
import app.barcode2.CreateBarcodeFragment;
import app.binding.TripleInputBinding;
import barcode.EmailAddress;

public class TextEntryFragment extends BaseFormFragment<EmailAddress, TripleInputBinding> {

  @Override
  public final boolean handleError(Throwable t) {
    return false;
  }

  @Override
  public final Class getBindingClass() {
    return TripleInputBinding.class;
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (!isHidden()) {
      getFocusManager().requestFocus(binding.firstInput);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((CreateBarcodeFragment) getParentFragment()).setMenuItemsEnabled(true);
    attachLayoutWatcher(binding.firstInput);
  }

  @Override
  public final Object createModel() {
    EmailAddress address = null;
    // An empty firstInput shows an error on its layout, moves focus there and yields a null model;
    // the other two inputs may stay empty.
    if (TextUtils.isEmpty(getTextOrEmpty(binding.firstInput))) {
      findTextInputLayout(binding.firstInput).setError(getString(2131886203));
      getFocusManager().requestFocus(binding.firstInput);
    } else {
      String type = getTextOrEmpty(binding.firstInput);
      String address1 = getTextOrEmpty(binding.secondInput);
      String address2 = getTextOrEmpty(binding.thirdInput);
      // Argument order matters: the firstInput text goes second, followed by the secondInput and
      // thirdInput texts.
      address = new EmailAddress(0, type, address1, address2);
    }
    return address;
  }
}

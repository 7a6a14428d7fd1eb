package app.form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import barcode.WifiNetwork;
import com.ixronia.qrcode.scanner.R;

import app.barcode2.BaseFormFragment;
import app.barcode2.CreateBarcodeFragment;
import app.binding.ItemTwoFieldsBinding;

/**
 * Wi-Fi form: firstInput is the network name (required) and secondInput the password. The
 * security selector (id 2131297083, not kept in the binding) lists WPA/WPA2, WEP and none, in
 * that order.
 */
public class SuggestionFragment extends BaseFormFragment<WifiNetwork, ItemTwoFieldsBinding> {

  // WiFi encryption types (1 open, 2 WPA, 3 WEP) by position in the security selector.
  public static final int[] ENCRYPTION_TYPES = {2, 3, 1};

  @Override
  public final boolean handleError(Throwable t) {
    return false;
  }

  @Override
  public final Class getBindingClass() {
    return ItemTwoFieldsBinding.class;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Only a visible form takes focus, so a hidden tab does not pull focus to itself.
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
    WifiNetwork wifi = null;
    // An empty network name sets an error, focuses it and returns null.
    if (TextUtils.isEmpty(getTextOrEmpty(binding.firstInput))) {
      findTextInputLayout(binding.firstInput).setError(getString(R.string.forms_error_wifi_ssid));
      getFocusManager().requestFocus(binding.firstInput);
    } else {
      // The selector is looked up on every call because the binding does not hold it.
      AdapterView<?> selector = requireView().findViewById(2131297083);
      // Position 0 gives 2 (WPA), 1 gives 3 (WEP) and 2 gives 1 (open). The array must follow the
      // selector's list order.
      int type = ENCRYPTION_TYPES[selector.getSelectedItemPosition()];
      // An open network has no password to give.
      wifi = new WifiNetwork(getTextOrEmpty(binding.firstInput), type == 1 ? null : getTextOrEmpty(binding.secondInput), type);
    }
    return wifi;
  }
}

/*
 * Routes view clicks for many screens through one listener class: each instance pairs an untyped
 * target with an int code, and onClick casts the target to the type that code expects. The actions
 * dismiss the full-screen ad and popups, drive text field end icons, open confirmation and web
 * popups, handle permissions, restore purchases, toggle settings and navigate back. Clicks share
 * no state, so the code and target must match when the handler is built; otherwise the click fails
 * with ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.ixronia.qrcode.scanner.App;
import com.ixronia.qrcode.scanner.presentation.common.SettingItem;

import app.barcode2.CreateBarcodeFragment;
import app.tasks.MultiActionRunnable;
import app.dialog.BillingStore;
import androidx.activity.result.ActivityResultLauncher;
import app.purchase.PurchaseItemView;
import app.form.LocationPickerFragment;
import app.gallery.GalleryPermissionFragment;
import androidx.core.app.ActivityCompat;
import com.google.android.material.datepicker.MaterialCalendar;
import app.result.HistoryFragment;
import com.google.android.material.datepicker.MaterialCalendarAccess;
import app.paywall.RestorePurchaseHandler;
import app.popup.PopupOptions;
import app.popup.BlurPopup;
import app.popup.ConfirmPopup;
import app.popup.WebViewPopup;
import app.result.GenerateFragment;
import app.textfield.ClearTextIconDelegate;
import app.textfield.MenuIconDelegate;
import app.textfield.PasswordToggleIconDelegate;
import app.ui.BarcodeTypeFragment;

// Click listener that runs one of several actions on its target, picked by actionId.
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Codes 0 to 15 each have a branch; any other value, negatives included, goes to the default
     * branch.
     */
    public final int actionId;
    public final Object target;

    public ViewClickHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ((FullScreenAdDialog) target).dismiss();
                return;
            case 1:
                {
                    LocationPickerFragment fragment = (LocationPickerFragment) target;
                    // Focus is cleared and the keyboard hidden before the coordinates are read;
                    // the map camera then moves to them with 10.0 and true.
                    fragment.getFocusManager().clearFocus();
                    fragment.getFocusManager().hideKeyboard();
                    LatLng latLng = fragment.getLatLng();
                    fragment.updateCoordinates(latLng);
                    fragment.moveCameraTo(latLng, 10.0F, true);
                    return;
                }
            case 2:
                ((BarcodeTypeFragment) target).onButtonClick();
                return;
            case 3:
                {
                    ClearTextIconDelegate delegate = (ClearTextIconDelegate) target;
                    EditText editText = delegate.editText;
                    // The text is cleared only when a field is attached, and the icon state is
                    // refreshed afterwards so it matches the empty field.
                    if (editText != null) {
                        Editable editable = editText.getText();
                        if (editable != null)
                            editable.clear();
                        delegate.refreshIconState();
                    }
                    return;
                }
            case 4:
                ((MenuIconDelegate) target).onEndIconClick();
                return;
            case 5:
                {
                    PasswordToggleIconDelegate delegate = (PasswordToggleIconDelegate) target;
                    TextView field = delegate.editText;
                    if (field != null) {
                        // The cursor end is read before the switch and restored after it, because
                        // changing the transformation method can move it; a value of -1, meaning
                        // no selection, is not restored.
                        int selectionEnd = field.getSelectionEnd();
                        TextView currentField = delegate.editText;
                        // Toggles the mask: a masked field is shown as plain text, and a field in
                        // any other state is masked.
                        if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            delegate.editText.setTransformationMethod(null);
                        } else {
                            delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0)
                            delegate.editText.setSelection(selectionEnd);
                        delegate.refreshIconState();
                    }
                    return;
                }
            case 6:
                {
                    // The delete button belongs to the history list (SelectionFragment), so the
                    // target is taken as a plain fragment.
                    Fragment historyFragment = (Fragment) target;
                    App.logEvent("f_history__click_delete");
                    view.getContext();
                    // The confirm popup dismisses on back press and outside touch, shows shadow
                    // and blur, and keeps its default size.
                    PopupOptions options = new PopupOptions();
                    Boolean enabled = Boolean.TRUE;
                    options.dismissOnBackPressed = enabled;
                    options.dismissOnTouchOutside = enabled;
                    options.shadowBackground = enabled;
                    options.popupWidth = null;
                    options.popupHeight = null;
                    options.blurBackground = enabled;
                    options.requestFocus = true;
                    ConfirmPopup confirmPopup = new ConfirmPopup(view.getContext());
                    confirmPopup.title = historyFragment.getString(2131886438);
                    confirmPopup.message = historyFragment.getString(2131886585);
                    // Confirming runs MultiActionRunnable code 12 on the same fragment.
                    confirmPopup.onConfirm = new MultiActionRunnable(historyFragment, 12);
                    confirmPopup.config = options;
                    confirmPopup.show();
                    return;
                }
            case 7:
                ((BlurPopup) target).dismiss();
                return;
            case 8:
                MaterialCalendarAccess.toggleVisibleSelector((MaterialCalendar) target);
                throw null;
            case 9:
                {
                    Fragment permissionFragment = (GalleryPermissionFragment) target;
                    // Acts only when the fragment is attached and the parent reports missing
                    // permissions.
                    if (permissionFragment.getContext() != null && !((PurchaseItemView) permissionFragment.getParentFragment()).hasPermissions()) {
                        PurchaseItemView parentFragment = (PurchaseItemView) permissionFragment.getParentFragment();
                        if (parentFragment.getActivity() != null) {
                            FragmentActivity activity = parentFragment.getActivity();
                            String[] permissions = PurchaseItemView.requiredPermissions();
                            // If any required permission should show a rationale, the whole set is
                            // requested again through the parent's launcher and the loop stops.
                            for (String permission : permissions) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                    ActivityResultLauncher launcher = parentFragment.permissionLauncher;
                                    launcher.launch(PurchaseItemView.requiredPermissions());
                                    return;
                                }
                            }
                            // No rationale to show: send the user to the app's system settings
                            parentFragment.openedSettings = true;
                            FragmentActivity settingsActivity = parentFragment.getActivity();
                            if (settingsActivity != null) {
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                // The data Uri is package: plus the running app's package name, so
                                // the details page for this app opens.
                                intent.setData(Uri.parse("package:" + settingsActivity.getPackageName()));
                                settingsActivity.startActivity(intent);
                            }
                            return;
                        }
                    }
                    return;
                }
            case 10:
                {
                    App.logEvent("iap_paywall__click_privacy_policy");
                    // Same popup options as the delete confirmation, except that blur is off.
                    PopupOptions options = new PopupOptions();
                    Boolean enabled = Boolean.TRUE;
                    options.dismissOnBackPressed = enabled;
                    options.dismissOnTouchOutside = enabled;
                    options.shadowBackground = enabled;
                    Boolean disabled = Boolean.FALSE;
                    options.popupWidth = null;
                    options.popupHeight = null;
                    options.blurBackground = disabled;
                    options.requestFocus = true;
                    WebViewPopup webPopup = new WebViewPopup((Activity) target);
                    webPopup.url = "https://policy.example/home";
                    webPopup.config = options;
                    webPopup.show();
                    return;
                }
            case 11:
                {
                    BillingStore billingStore = (BillingStore) ((RestorePurchaseHandler) target).store;
                    // Restore runs only when the handler's store is set.
                    if (billingStore != null)
                        billingStore.restorePurchases();
                    return;
                }
            case 12:
                {
                    SettingItem settingItem = (SettingItem) target;
                    // Only checkable items flip their checked state, while callOnClick then runs
                    // the item's click listener for every item, checkable or not.
                    if (settingItem.checkable)
                        settingItem.setChecked(!settingItem.isChecked());
                    settingItem.callOnClick();
                    return;
                }
            case 13:
                ((GenerateFragment) target).popBack();
                return;
            case 14:
                ((HistoryFragment) target).popBack();
                return;
            case 15:
                ((PurchaseItemView) target).handleBack();
                return;
            default:
                ((CreateBarcodeFragment) target).onButtonClick();
                return;
        }
    }
}

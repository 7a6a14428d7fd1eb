/*
 * Dispatches taps on the scan screen's controls, with one listener per control chosen by the int
 * type fixed at construction. Type 0 toggles the torch. Types 1, 2, 4 and 5 stop the camera and
 * push a help, settings, generate or history screen over the hidden scanner, and 4 and 5 also
 * preload an interstitial. Type 3 stops the camera and opens a single-image gallery picker whose
 * result goes to ImagePickCallback. Any other type handles a missing camera permission. Types 0 to
 * 5 each log an event before acting.
 */
package app.result;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixronia.qrcode.scanner.App;

import java.util.Objects;

import app.ads.BaseAd;
import app.di.AdManager;
import androidx.core.app.ActivityCompat;
import app.purchase.PurchaseItemView;
import app.picker.PickerConfig;
import app.picker.PickerConfigBuilder;
import app.picker.PickerSource;
import app.ui2.FragmentNavigator;

public final class ScanMenuClickListener implements View.OnClickListener {
    public final ScanFragment fragment;
    /**
     * Selects the branch in onClick; values outside 0 to 5 fall into the permission branch.
     */
    public final int type;

    public ScanMenuClickListener(ScanFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                App.logEvent("f_scan__click_flashlight");
                // With no bound camera there is no torch to control, so the tap is ignored after
                // logging.
                if (fragment.lifecycleCamera == null) return;
                // getValue is null before any torch state is set. Objects.equals then yields
                // false, and the else branch turns the torch on.
                Integer torch = (Integer) fragment.lifecycleCamera.getCameraInfo()
                        .getTorchState().getValue();
                // Toggle Torch State
                if (Objects.equals(torch, 1)) {
                    // The static field records the chosen torch state, 0 when turned off and 1
                    // when turned on, and is shared by every ScanFragment instance.
                    ScanFragment.defaultInt = 0;
                    fragment.lifecycleCamera.getCameraControl().enableTorch(false);
                } else {
                    ScanFragment.defaultInt = 1;
                    fragment.lifecycleCamera.getCameraControl().enableTorch(true);
                }
                break;
            }
            case 1: {
                App.logEvent("f_scan__click_help");
                // The scanner is stopped first, since it stays hidden but still added under the
                // pushed screen.
                fragment.stopCamera();

                FragmentNavigator navigator = fragment.getNavigator();
                HelpFragment help = new HelpFragment();
                // Same transaction pattern as the other screens: the current fragment is hidden
                // rather than removed, and the new one is added with its class name as tag. A back
                // stack entry lets back reveal the scanner again. commitAllowingStateLoss avoids
                // the exception a plain commit throws after state has been saved.
                navigator.beforeNavigate();
                FragmentManager manager = (FragmentManager) navigator.fragmentManager;
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setTransition(4097);
                if (navigator.getCurrentFragment() != null) {
                    transaction.hide(navigator.getCurrentFragment());
                }
                String name = HelpFragment.class.getName();
                transaction.add(navigator.containerId, help, name);
                transaction.addToBackStack(HelpFragment.class.getName());
                transaction.commitAllowingStateLoss();
                break;
            }
            case 2: {
                App.logEvent("f_scan__click_setting");
                fragment.stopCamera();

                FragmentNavigator navigator = fragment.getNavigator();
                SettingsFragment set = new SettingsFragment();
                navigator.beforeNavigate();
                FragmentManager manager = (FragmentManager) navigator.fragmentManager;
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setTransition(4097);
                if (navigator.getCurrentFragment() != null) {
                    transaction.hide(navigator.getCurrentFragment());
                }
                String name = SettingsFragment.class.getName();
                transaction.add(navigator.containerId, set, name);
                transaction.addToBackStack(SettingsFragment.class.getName());
                transaction.commitAllowingStateLoss();
                break;
            }
            case 3: {
                App.logEvent("f_scan__click_gallery");
                fragment.stopCamera();

                FragmentManager manager = fragment.getChildFragmentManager();
                PickerConfigBuilder options = new PickerConfigBuilder();
                // Exactly one image is required, since minSelection and maxSelection are both 1,
                // and the callback casts its result to a single Uri.
                options.pickMode = 1;
                ImagePickCallback callback = new ImagePickCallback(fragment);
                options.source = PickerSource.DEFAULT;
                options.maxSelection = 1;
                options.minSelection = 1;
                options.resultListener = callback;
                options.filter = null;
                PickerConfig picker = new PickerConfig(options);
                // Throws NullPointerException if the child fragment manager is unavailable, before
                // any picker view is created.
                Objects.requireNonNull(manager);

                PurchaseItemView pickerBar = new PurchaseItemView();
                pickerBar.config = picker;
                // The picker is shown in the scanner's child fragment manager, tagged with the
                // config's tag.
                pickerBar.show(manager, picker.tag);
                break;
            }
            case 4: {
                App.logEvent("f_scan__click_generate");
                fragment.stopCamera();

                // ad
                BaseAd iad = AdManager.getInstance().getAd(
                        BaseAd.class, "id_interstitial");
                // The interstitial starts loading ahead of use only when AdManager.shouldShow
                // permits, with the application instance as context.
                if (AdManager.shouldShow(iad, null)) iad.load(
                        App.instance, null, null);

                FragmentNavigator navigator = fragment.getNavigator();
                GenerateFragment gen = new GenerateFragment();
                navigator.beforeNavigate();
                FragmentManager manager = (FragmentManager) navigator.fragmentManager;
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setTransition(4097);
                if (navigator.getCurrentFragment() != null) {
                    transaction.hide(navigator.getCurrentFragment());
                }
                String name = GenerateFragment.class.getName();
                transaction.add(navigator.containerId, gen, name);
                transaction.addToBackStack(GenerateFragment.class.getName());
                transaction.commitAllowingStateLoss();
                break;
            }
            case 5: {
                App.logEvent("f_scan__click_history");
                fragment.stopCamera();

                // ad
                BaseAd iad = AdManager.getInstance().getAd(
                        BaseAd.class, "id_interstitial");
                if (AdManager.shouldShow(iad, null)) iad.load(
                        App.instance, null, null);

                FragmentNavigator navigator = fragment.getNavigator();
                HistoryFragment his = new HistoryFragment();
                navigator.beforeNavigate();
                FragmentManager manager = (FragmentManager) navigator.fragmentManager;
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setTransition(4097);
                if (navigator.getCurrentFragment() != null) {
                    transaction.hide(navigator.getCurrentFragment());
                }
                String name = HistoryFragment.class.getName();
                transaction.add(navigator.containerId, his, name);
                transaction.addToBackStack(HistoryFragment.class.getName());
                transaction.commitAllowingStateLoss();
                break;
            }
            default: {
                // Acts only when the camera permission is still missing and the fragment is
                // attached to an activity; otherwise the tap does nothing.
                if (!fragment.hasCameraPermission() && fragment.getActivity() != null) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                fragment.getActivity(), Manifest.permission.CAMERA)) {

                        // Permission permanently denied: open the app settings
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The settings screen is opened for this app by passing its package name
                        // in a package: URI.
                        intent.setData(Uri.parse("package:" + fragment.getActivity().getPackageName()));
                        fragment.startActivity(intent);
                    } else {
                        // The rationale can still be shown, so the system permission prompt is
                        // requested again through the fragment's launcher.
                        fragment.permissionLauncher.launch(Manifest.permission.CAMERA);
                    }
                }
            }
        }
    }
}

/*
 * The settings screen fills its binding from stored preferences and wires each row to a
 * SettingsClickListener action code. Toggle rows start from app boolean preferences that default
 * to true. Description rows show the current language, theme and camera lens. The five toggle
 * states are saved into the instance state bundle and put back after the view is restored, so they
 * take precedence over the stored preferences.
 */
package app.result;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixronia.qrcode.scanner.App;

import ui.binding.BaseBindingFragment;
import app.binding.SettingsFragmentBinding;
import app.prefs.SettingsStore;
import app.qrcode.util.ScanUtils;

public class SettingsFragment extends BaseBindingFragment<SettingsFragmentBinding> {
   @Override
   public final Class<SettingsFragmentBinding> getBindingClass() {
      return SettingsFragmentBinding.class;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Logged on each attach, so a fragment that is detached and attached again logs twice.
      App.logEvent("fragment_settings");
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Skipped once the view is destroyed, which is why restore tests for the Vibrate key instead
      // of assuming the toggles were saved.
      if (binding != null) {
         // Keys pair with rows as Vibrate with themeItem, BeepSound with aboutItem, FocusSound
         // with rateItem, AutoFocus with accountItem and TouchFocus with languageItem, and restore
         // must use the same pairing.
         outState.putBoolean("Vibrate", ((SettingsFragmentBinding)binding).themeItem.isChecked());
         outState.putBoolean("BeepSound", ((SettingsFragmentBinding)binding).aboutItem.isChecked());
         outState.putBoolean("FocusSound", ((SettingsFragmentBinding)binding).rateItem.isChecked());
         outState.putBoolean("AutoFocus", ((SettingsFragmentBinding)binding).accountItem.isChecked());
         outState.putBoolean("TouchFocus", ((SettingsFragmentBinding)binding).languageItem.isChecked());
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Below, the lens key falls back to 1 when unset, so a fresh install shows the second
      // description, the same mapping SettingsChangeListener type 1 uses.
      super.onViewCreated(view, savedInstanceState);
      com.bumptech.glide.d_2.c(((SettingsFragmentBinding)binding).appBar, 1);
      ((SettingsFragmentBinding)binding).toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 0));

      ((SettingsFragmentBinding)binding).shareItem.setDescription(
              SettingsStore.getLanguage().name() + " (" + SettingsStore.getLanguage().localName() + ")"
      );
      ((SettingsFragmentBinding)binding).notificationItem.setDescription(
              getString(SettingsStore.getTheme().titleRes)
      );
      ((SettingsFragmentBinding)binding).helpItem.setDescription(
              ScanUtils.getAppPreferences().getInt("settings_camera_lens", 1) == 0
                      ? getString(2131886337) : getString(2131886336)
      );


      ((SettingsFragmentBinding)binding).themeItem.setChecked(ScanUtils.getAppBoolean("settings_vibrate", true));
      ((SettingsFragmentBinding)binding).aboutItem.setChecked(ScanUtils.getAppBoolean("settings_beep_sound", true));
      ((SettingsFragmentBinding)binding).rateItem.setChecked(ScanUtils.getAppBoolean("settings_focus_sound", true));
      ((SettingsFragmentBinding)binding).accountItem.setChecked(ScanUtils.getAppBoolean("settings_auto_focus", true));
      ((SettingsFragmentBinding)binding).languageItem.setChecked(ScanUtils.getAppBoolean("settings_touch_focus", true));

      // Rows for actions 9 to 12 and 5 to 8 go through ScanUtils.setSafeClickListener, while the
      // five toggles get plain listeners, and code 13 falls into the vibrate default branch.
      ScanUtils.setSafeClickListener(((SettingsFragmentBinding)binding).avatar, new SettingsClickListener(this, 9));
      ScanUtils.setSafeClickListener(((SettingsFragmentBinding)binding).shareItem, new SettingsClickListener(this, 10));
      ScanUtils.setSafeClickListener(((SettingsFragmentBinding)binding).notificationItem, new SettingsClickListener(this, 11));
      ScanUtils.setSafeClickListener(((SettingsFragmentBinding)binding).helpItem, new SettingsClickListener(this, 12));

      ((SettingsFragmentBinding)binding).themeItem.setOnClickListener(new SettingsClickListener(this, 13));
      ((SettingsFragmentBinding)binding).aboutItem.setOnClickListener(new SettingsClickListener(this, 1));
      ((SettingsFragmentBinding)binding).rateItem.setOnClickListener(new SettingsClickListener(this, 2));
      ((SettingsFragmentBinding)binding).accountItem.setOnClickListener(new SettingsClickListener(this, 3));
      ((SettingsFragmentBinding)binding).languageItem.setOnClickListener(new SettingsClickListener(this, 4));

      ScanUtils.setSafeClickListener(((SettingsFragmentBinding)binding).backupItem, new SettingsClickListener(this, 5));
      ScanUtils.setSafeClickListener(((SettingsFragmentBinding)binding).historyItem, new SettingsClickListener(this, 6));

      ScanUtils.setSafeClickListener(((SettingsFragmentBinding)binding).privacyItem, new SettingsClickListener(this, 7));
      ScanUtils.setSafeClickListener(((SettingsFragmentBinding)binding).feedbackItem, new SettingsClickListener(this, 8));
   }

   @Override
   public final void onViewStateRestored(Bundle savedInstanceState) {
      super.onViewStateRestored(savedInstanceState);
      // Restored toggles override the preference values set in onViewCreated; a state saved
      // without the toggles (the view was gone) keeps the preference values.
      if (binding != null && savedInstanceState != null && savedInstanceState.containsKey("Vibrate")) {
         ((SettingsFragmentBinding)binding).themeItem.setChecked(savedInstanceState.getBoolean("Vibrate", false));
         ((SettingsFragmentBinding)binding).aboutItem.setChecked(savedInstanceState.getBoolean("BeepSound", false));
         ((SettingsFragmentBinding)binding).rateItem.setChecked(savedInstanceState.getBoolean("FocusSound", false));
         ((SettingsFragmentBinding)binding).accountItem.setChecked(savedInstanceState.getBoolean("AutoFocus", false));
         ((SettingsFragmentBinding)binding).languageItem.setChecked(savedInstanceState.getBoolean("TouchFocus", false));
      }

   }
}

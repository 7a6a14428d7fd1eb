/*
 * Applies a choice made in one of the settings popups, and the type set at construction decides
 * whether the incoming object is a theme, a camera lens mode or a language. Each branch updates
 * the matching row's description on the fragment's binding. Theme and language are also written to
 * shared preferences. When they differ from what is active, they are applied app-wide, logged, and
 * the host activity is recreated so the new theme or locale shows.
 */
package app.result;

import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import app.function.AdCallback;
import androidx.core.os.LocaleListCompat;

import com.ixronia.qrcode.scanner.App;

import app.binding.SettingsFragmentBinding;
import app.prefs.SettingsStore;
import prefs.PrefsStore;
import settings.AppLanguage;
import settings.ThemeMode;

public final class SettingsChangeListener implements AdCallback {
   /**
    * Selects the branch in accept: 0 expects a ThemeMode, 1 an Integer lens mode, and any other
    * value an AppLanguage; an object of another type makes the cast fail.
    */
   public final int type;
   public final SettingsFragment fragment;

   public SettingsChangeListener(SettingsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object obj) {
      SettingsFragment fragment;
      switch (type) {
         case 0:
            ThemeMode settings = (ThemeMode) obj;
            fragment = this.fragment;
            ((SettingsFragmentBinding)fragment.binding).notificationItem.setDescription(fragment.getString(
                    settings.titleRes
            ));
            ((SharedPreferences) PrefsStore.INSTANCE.preferences).edit().putInt("k_dark_mode", settings.id()).apply();
            // Comparing first means that picking the mode already in effect only saves the
            // preference, with no relog and no recreate.
            if (AppCompatDelegate.getDefaultNightMode() != settings.nightMode()) {
               AppCompatDelegate.setDefaultNightMode(settings.nightMode());
               SettingsStore.logSettingChange(App.instance, null, settings, null);
               if (fragment.getActivity() != null) {
                  fragment.getActivity().recreate();
               }
            }
            break;
         case 1:
            Integer mode = (Integer) obj;
            // 0 shows one string and any other value shows the other, so 1 shows the second; this
            // branch changes only the description.
            fragment = this.fragment;
            ((SettingsFragmentBinding)fragment.binding).helpItem.setDescription(
                    mode == 0 ? fragment.getString(2131886337) : fragment.getString(2131886336)
            );
            break;
         default:
            AppLanguage language = (AppLanguage) obj;
            fragment = this.fragment;
            ((SettingsFragmentBinding)fragment.binding).shareItem.setDescription(language.name() + " (" + language.localName() + ")");
            ((SharedPreferences) PrefsStore.INSTANCE.preferences).edit().putInt("k_language", language.id()).apply();

            // On Android 13+ the current app locales come from the platform.
            LocaleListCompat currentLanguage;
            if (Build.VERSION.SDK_INT >= 33) {
               Object localeManager = App.instance.getSystemService(Context.LOCALE_SERVICE);
               if (localeManager != null) {
                  LocaleList list = ((LocaleManager) localeManager).getApplicationLocales();
                  currentLanguage = LocaleListCompat.wrap(list);
               } else {
                  currentLanguage = LocaleListCompat.getEmptyLocaleList();
               }
            } else {
               // Below API 33 the AppCompat copy of the app locales is read, and a null result is
               // treated as empty so the comparison below always has a list.
               currentLanguage = AppCompatDelegate.getApplicationLocales();
               if (currentLanguage == null) {
                  currentLanguage = LocaleListCompat.getEmptyLocaleList();
               }
            }

            // When the current list already equals the choice's parsed tag, nothing is applied,
            // logged or recreated.
            if (!currentLanguage.equals(LocaleListCompat.forLanguageTags(language.languageTag))) {
               AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.languageTag));
               SettingsStore.logSettingChange(App.instance, null, null, language);
               if (fragment.getActivity() != null) {
                  fragment.getActivity().recreate();
               }
            }
      }

   }
}

/*
 * Drives settings from the scan screen in one test. It turns the beep and vibrate toggles off and
 * checks that the scan animation view picks both up after navigating back. It checks that sharing
 * the app starts a chooser around a send intent carrying a store link. It then picks French in the
 * language popup and checks the app locales and the stored language id. Every preference, static
 * field and locale it touches is read first and written back in finally, so the test leaves them
 * as it found them.
 */
package com.ixronia.qrcode.scanner;

import static com.ixronia.qrcode.scanner.JobDriver.click;
import static com.ixronia.qrcode.scanner.JobDriver.navigateUp;
import static com.ixronia.qrcode.scanner.JobDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.qrcode.scanner.presentation.common.MaskScanAnimationView;
import com.ixronia.qrcode.scanner.presentation.common.SettingItem;

import java.util.Locale;

import app.qrcode.util.ScanUtils;
import prefs.PrefsStore;
import settings.AppLanguage;
import settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings as a user drives it from the scan screen: the scan toggles, sharing the app and the language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void togglesReachTheScanScreenShareOpensAChooserAndTheLanguageIsApplied() {
        // Two stores are involved: the app preferences hold the scan toggles, and the PrefsStore
        // preferences hold the language id.
        SharedPreferences app = ScanUtils.getAppPreferences();
        SharedPreferences settings = PrefsStore.INSTANCE.preferences;
        boolean beep = app.getBoolean("settings_beep_sound", true);
        boolean vibrate = app.getBoolean("settings_vibrate", true);
        // Whether the key existed is kept apart from its value, so that finally can remove it
        // again instead of writing back the 0 default.
        boolean hadLanguage = settings.contains("k_language");
        int language = settings.getInt("k_language", 0);
        AppLanguage appLanguage = AppSettings.language;
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
        Locale locale = Locale.getDefault();
        try {
            // Both toggles are forced on before the activity starts, so the first assertion sees
            // them checked and one click each turns them off, whatever earlier runs left stored.
            app.edit().putBoolean("settings_beep_sound", true).putBoolean("settings_vibrate", true).commit();
            Activity main = startMain();

            click(main.findViewById(R.id.btn_settings));
            SettingItem beepItem = main.findViewById(R.id.setting_beep_sound);
            SettingItem vibrateItem = main.findViewById(R.id.setting_vibrate);
            assertTrue(beepItem.isChecked() && vibrateItem.isChecked());
            click(beepItem.binding.getRoot());
            click(vibrateItem.binding.getRoot());
            assertFalse(beepItem.isChecked() || vibrateItem.isChecked());

            click(((SettingItem) main.findViewById(R.id.setting_share_app)).binding.getRoot());
            // getNextStartedActivity takes the intent Robolectric recorded for the share click;
            // the chooser carries the actual send intent in EXTRA_INTENT.
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

            // Navigating back up to the scan screen is the step after which the new toggle values
            // must show in the MaskScanAnimationView flags read below.
            navigateUp(main.findViewById(R.id.toolbar));
            MaskScanAnimationView scan = main.findViewById(R.id.scan_animation);
            assertTrue(scan.isShown());
            assertFalse("beep after settings", scan.canPlayBeepSound);
            assertFalse("vibrate after settings", scan.canVibrate);

            click(main.findViewById(R.id.btn_settings));
            click(((SettingItem) main.findViewById(R.id.setting_language)).binding.getRoot());
            // The language picker is shown as a dialog, so the latest dialog is the popup just
            // opened.
            Dialog popup = ShadowDialog.getLatestDialog();
            RecyclerView rows = popup.findViewById(R.id.recycler_languages);
            assertNotNull(rows);
            View french = null;
            // A row is matched by comparing its text with the French local name; only children
            // currently laid out in the RecyclerView are searched, so the French row must be among
            // them.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppLanguage.fr.localName().contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                    french = rows.getChildAt(i);
                }
            }
            assertNotNull("no French row", french);
            click(french);
            // Picking a row must close the popup, apply the language through AppCompatDelegate and
            // store its id under k_language.
            assertFalse(popup.isShowing());
            assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
            assertEquals(AppLanguage.fr.id(), settings.getInt("k_language", -1));
        } finally {
            app.edit().putBoolean("settings_beep_sound", beep).putBoolean("settings_vibrate", vibrate).commit();
            SharedPreferences.Editor editor = settings.edit();
            (hadLanguage ? editor.putInt("k_language", language) : editor.remove("k_language")).commit();
            // AppSettings.language is static, so it is restored by hand, along with the
            // application locales and the default locale.
            AppSettings.language = appLanguage;
            AppCompatDelegate.setApplicationLocales(locales);
            Locale.setDefault(locale);
        }
    }
}

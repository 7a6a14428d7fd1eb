package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import prefs.PrefsStore;
import settings.AppLanguage;
import settings.AppSettings;
import settings.ThemeColor;
import settings.ThemeMode;

/**
 * The theme mode and language settings, stored as ids under k_dark_mode and k_language.
 */
public final class SettingsStore {
    private SettingsStore() {
    }

    /**
     * Opens the settings file; runs from App.attachBaseContext, before anything reads a setting.
     */
    public static void init(Context context) {
        if (PrefsStore.INSTANCE == null) {
            // Created once; later calls keep the first context and only read the settings again.
            PrefsStore.INSTANCE = new PrefsStore(context, 16);
        }
        AppSettings.themeMode = getTheme();
        AppSettings.language = getLanguage();
    }

    public static ThemeMode getTheme() {
        // A missing key falls back to the current mode's id; an id that matches no mode falls back
        // to the default.
        ThemeMode mode = ThemeMode.fromId(PrefsStore.INSTANCE.preferences.getInt("k_dark_mode", AppSettings.themeMode.id()));
        return mode != null ? mode : AppSettings.defaultThemeMode;
    }

    public static AppLanguage getLanguage() {
        // The same fallbacks apply: the current language's id when the key is missing, the default
        // for an unknown id.
        AppLanguage language = AppLanguage.fromId(PrefsStore.INSTANCE.preferences.getInt("k_language", AppSettings.language.id()));
        return language != null ? language : AppSettings.defaultLanguage;
    }

    /**
     * Takes a changed setting (the others are null) as the app's current one.
     */
    public static void logSettingChange(Context context, ThemeColor color, ThemeMode mode, AppLanguage language) {
        // Only the in-memory values change; nothing is written to the preferences here.
        if (color != null) {
            AppSettings.themeColor = color;
        }
        if (mode != null) {
            AppSettings.themeMode = mode;
        }
        if (language != null) {
            AppSettings.language = language;
        }
    }

    /**
     * Gives the activity's base context the chosen language before the activity wraps it.
     */
    public static void attachLocale(Activity activity, Context base) {
        // Also sets the process-wide default locale, which every later locale-based format uses.
        Locale locale = Locale.forLanguageTag(getLanguage().languageTag);
        Locale.setDefault(locale);
        Configuration configuration = base.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Changes the base context's resources in place, so this must run before the activity
        // builds views from them.
        base.getResources().updateConfiguration(configuration, base.getResources().getDisplayMetrics());
    }
}

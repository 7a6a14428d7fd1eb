/*
 * Maps each theme option to the id kept in settings, a string resource for its title, and the
 * AppCompat night-mode constant that applies it.
 */
package settings;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixronia.qrcode.scanner.R;

/**
 * The app's theme choice: its stored id, its title and the AppCompat night mode it stands for.
 */
public enum ThemeMode {
    Light(1, R.string.theme_light, AppCompatDelegate.MODE_NIGHT_NO),
    Dark(2, R.string.theme_dark, AppCompatDelegate.MODE_NIGHT_YES),
    /**
     * Auto has id 0 although it is listed last, so ids do not follow declaration order. Look modes
     * up with fromId, not by ordinal.
     */
    Auto(0, R.string.theme_auto, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    public final int titleRes;
    private final int id;
    private final int nightMode;

    ThemeMode(int id, int titleRes, int nightMode) {
        this.id = id;
        this.titleRes = titleRes;
        this.nightMode = nightMode;
    }

    public static ThemeMode fromId(int id) {
        for (ThemeMode mode : values()) {
            if (mode.id == id) {
                return mode;
            }
        }
        // An id that is not stored here gives null, so callers need their own fallback, such as
        // AppSettings.defaultThemeMode.
        return null;
    }

    public int id() {
        return id;
    }

    public int nightMode() {
        return nightMode;
    }
}

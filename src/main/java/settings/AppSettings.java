package settings;

/**
 * The app's current theme colour, theme mode and language, with the defaults they fall back to.
 */
public final class AppSettings {
    public static final ThemeColor defaultThemeColor = ThemeColor.LightBlue;
    public static final ThemeMode defaultThemeMode = ThemeMode.Auto;
    public static final AppLanguage defaultLanguage = AppLanguage.en;

    /**
     * Each current value starts at its default until something assigns it. These are plain static
     * fields and are not persisted here.
     */
    public static ThemeColor themeColor = defaultThemeColor;
    public static ThemeMode themeMode = defaultThemeMode;
    public static AppLanguage language = defaultLanguage;

    private AppSettings() {
    }
}

package settings;

/**
 * Accent colour of the app theme.
 */
public enum ThemeColor {
    /**
     * This is the only colour, so it is also AppSettings' default.
     */
    LightBlue
}

package app.ui.settings;

import app.function.ValueSupplier;
import ui.model.AppSettings;

/**
 * Each kind reads one setting: 0 gradient end color, 1 background color, 2 foreground color, 3
 * gradient direction, 4 gradient start color, and any other kind the background alpha.
 */
public final class SettingValueSupplier implements ValueSupplier {
    public final int kind;
    public final AppSettings settings;

    // Constructor to initialize.
    public SettingValueSupplier(AppSettings settings, int sourceType) {
        this.kind = sourceType;
        this.settings = settings;
    }

    // Method to return the value based on the source type.
    @Override
    public final Object get() {
        // Kinds here do not match SettingValueConsumer kinds; for example, the foreground color is
        // kind 2 here and kind 4 there.
        switch (this.kind) {
            case 0:
                return this.settings.getForegroundColorEnd();
            case 1:
                return this.settings.getBackgroundColor();
            case 2:
                return this.settings.getForegroundColor();
            case 3:
                return this.settings.getForegroundOpacity();
            case 4:
                return this.settings.getForegroundColorStart();
            default:
                return this.settings.getBackgroundAlpha();
        }
    }
}

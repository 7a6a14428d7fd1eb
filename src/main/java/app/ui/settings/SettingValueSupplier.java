package app.ui.settings;

import app.function.ValueSupplier;
import app.settings.AppSettings;

/**
 * Each kind reads one setting: 0 fourth color, 1 first color, 2 second color, 3 font index, 4
 * third color, and any other kind the default value.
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
        // Kinds here do not match SettingValueConsumer kinds; for example, the second color is
        // kind 2 here and kind 4 there.
        switch (this.kind) {
            case 0:
                return this.settings.getFourthColor();
            case 1:
                return this.settings.getFirstColor();
            case 2:
                return this.settings.getSecondColor();
            case 3:
                return this.settings.getFontIndex();
            case 4:
                return this.settings.getThirdColor();
            default:
                return this.settings.getDefaultValue();
        }
    }
}

package app.ui.settings;

import app.function.AdCallback;
import app.settings.AppSettings;

/**
 * Updates a numeric setting in AppSettings chosen by the setting type,
 * then refreshes the parent settings.
 */
public final class FloatSettingConsumer implements AdCallback {
    /**
     * Kinds 0 to 2 write spacing, line height and letter spacing; any other kind writes the
     * alignment.
     */
    public final int kind;
    public final NumericSettingsFragment fragment;
    public final AppSettings settings;

    public FloatSettingConsumer(NumericSettingsFragment fragment, AppSettings settings, int settingType) {
        this.kind = settingType;
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 to 2 need a Float value and the alignment kind needs an Integer, or the unboxing
        // cast throws.
        switch (kind) {
            case 0:
                float spacing = (float) value;

                this.settings.setSpacing(spacing);
                this.fragment.refreshParentSettings();
                break;
            case 1:
                float lineHeight = (float) value;

                this.settings.setLineHeight(lineHeight);
                this.fragment.refreshParentSettings();
                break;
            case 2:
                this.settings.setLetterSpacing((float) value);
                this.fragment.refreshParentSettings();
                break;
            default:
                int alignment = (int) value;
                this.settings.setAlignment(alignment);
                this.fragment.refreshParentSettings();
        }
    }
}

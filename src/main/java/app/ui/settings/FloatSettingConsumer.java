package app.ui.settings;

import app.function.AdCallback;
import ui.model.AppSettings;

/**
 * Updates a numeric setting in AppSettings chosen by the setting type,
 * then refreshes the parent settings.
 */
public final class FloatSettingConsumer implements AdCallback {
    /**
     * Kinds 0 to 2 write the image size, padding and corner radius; any other kind writes the
     * error correction level.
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
        // Kinds 0 to 2 need a Float value and the level kind needs an Integer, or the unboxing
        // cast throws.
        switch (kind) {
            case 0:
                float spacing = (float) value;

                this.settings.setImageSize(spacing);
                this.fragment.refreshParentSettings();
                break;
            case 1:
                float lineHeight = (float) value;

                this.settings.setImagePadding(lineHeight);
                this.fragment.refreshParentSettings();
                break;
            case 2:
                this.settings.setImageRadius((float) value);
                this.fragment.refreshParentSettings();
                break;
            default:
                int alignment = (int) value;
                this.settings.setErrorCorrectionLevel(alignment);
                this.fragment.refreshParentSettings();
        }
    }
}

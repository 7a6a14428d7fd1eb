/*
 * Writes a logo setting chosen by kind, then refreshes the parent settings. Kind 0 takes a String
 * path and also reloads the preview; any other kind takes a Float size.
 */
package app.ui.settings;

import app.function.AdCallback;
import ui.model.AppSettings;

public final class SettingChangeConsumer implements AdCallback {
    public final int kind;
    public final CardSettingsFragment fragment;
    public final AppSettings settings;

    public SettingChangeConsumer(CardSettingsFragment fragment, AppSettings settings, int settingType) {
        this.kind = settingType;
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // The value must be a String or null; anything else throws ClassCastException.
                String imagePath = (String) value;
                this.settings.setLogoPath(imagePath);
                this.fragment.refreshParentSettings();
                // The reload reads the path back from the settings after the write, so it shows
                // what getImagePath now returns.
                this.fragment.loadPreviewImage(this.settings.getImagePath());
                break;
            default:
                // Unboxing requires a Float; a Double or Integer throws ClassCastException.
                float size = (float) value;
                this.settings.setLogoSize(size);
                this.fragment.refreshParentSettings();
                break;
        }
    }
}

package app.ui.settings;

import app.function.AdCallback;
import app.settings.AppSettings;

/**
 * Each kind writes one setting and then refreshes the parent: 0 third color, 1 fourth color, 2
 * first color, 3 opacity, 4 second color, and any other kind the font index.
 */
public final class SettingValueConsumer implements AdCallback {
    public final int kind;
    public final ButtonSettingsFragment fragment;
    public final AppSettings settings;

    public SettingValueConsumer(ButtonSettingsFragment f, AppSettings s, int type) {
        this.kind = type;
        this.fragment = f;
        this.settings = s;
    }

    @Override
    public final void accept(Object val) {
        switch (kind) {
            case 0:
                // Color and font values must be Integer and opacity must be Float, or the unboxing
                // casts throw.
                int color = (int) val;
                this.settings.setThirdColor(color);
                this.fragment.refreshParentSettings();
                break;
            case 1:
                int color1 = (int) val;
                this.settings.setFourthColor(color1);
                this.fragment.refreshParentSettings();
                break;
            case 2:
                int color0 = (int) val;
                this.settings.setFirstColor(color0);
                this.fragment.refreshParentSettings();
                break;
            case 3:
                float opacity = (float) val;
                this.settings.setOpacity(opacity);
                this.fragment.refreshParentSettings();
                break;
            case 4:
                int color2 = (int) val;
                this.settings.setSecondColor(color2);
                this.fragment.refreshParentSettings();
                break;
            default:
                int fontIndex = (int) val;
                this.settings.setFontIndex(fontIndex);
                this.fragment.refreshParentSettings();
        }
    }
}

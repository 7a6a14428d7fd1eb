/*
 * Serves as the write side of every color card, the spinner and the slider in
 * ButtonSettingsFragment, with one instance per control and the kind fixed at construction. Each
 * write goes to the shared settings object and then asks the fragment to push it to the parent.
 */
package app.ui.settings;

import app.function.AdCallback;
import ui.model.AppSettings;

/**
 * Each kind writes one setting and then refreshes the parent: 0 gradient start color, 1 gradient
 * end color, 2 background color, 3 background alpha, 4 foreground color, and any other kind the
 * gradient direction.
 */
public final class SettingValueConsumer implements AdCallback {
    /**
     * The kinds do not line up with the reader kinds: the fragment pairs supplier 2 with consumer
     * 4, for example, for the foreground color.
     */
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
                // Color kinds need an Integer; any other boxed type throws ClassCastException on
                // unboxing.
                int color = (int) val;
                this.settings.setForegroundColorStart(color);
                this.fragment.refreshParentSettings();
                break;
            case 1:
                int color1 = (int) val;
                this.settings.setForegroundColorEnd(color1);
                this.fragment.refreshParentSettings();
                break;
            case 2:
                int color0 = (int) val;
                this.settings.setBackgroundColor(color0);
                this.fragment.refreshParentSettings();
                break;
            case 3:
                // Kind 3 needs a Float, which SliderValueListener supplies by boxing the slider
                // value.
                float opacity = (float) val;
                this.settings.setBackgroundAlpha(opacity);
                this.fragment.refreshParentSettings();
                break;
            case 4:
                int color2 = (int) val;
                this.settings.setForegroundColor(color2);
                this.fragment.refreshParentSettings();
                break;
            default:
                // The spinner passes one of its Integer keys, 1 to 4.
                int fontIndex = (int) val;
                this.settings.setForegroundOpacity(fontIndex);
                this.fragment.refreshParentSettings();
        }
    }
}

package app.callback;

import java.util.function.Consumer;

import app.ui.settings.CardSettingsFragment;
import ui.model.AppSettings;

/**
 * Receives the Customize screen's code settings (kind 2): removes the logo from them, then
 * refreshes the code and the logo tab.
 */
public final class ParentSettingsCallback implements Consumer {
    public final int kind;
    public final CardSettingsFragment fragment;
    public final AppSettings settings;

    public ParentSettingsCallback(int kind, CardSettingsFragment fragment, AppSettings settings) {
        this.kind = kind;
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public final void accept(Object value) {
        // The cast throws ClassCastException if anything but AppSettings is passed.
        AppSettings parentSettings = (AppSettings) value;
        // The logo is removed before both refreshes, so the code and the logo tab see it already
        // gone.
        parentSettings.resetLogo();
        fragment.refreshParentSettings();
        fragment.bindSettings(parentSettings);
    }
}

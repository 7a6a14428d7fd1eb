/*
 * Action 0 stores mode 0 and shows the second button's layout; any other action stores mode 1 and
 * shows the first. Each one refreshes the parent first.
 */
package app.ui.settings;

import android.view.View;

import ui.model.AppSettings;

public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    public final ButtonSettingsFragment fragment;
    public final AppSettings settings;

    public ToggleClickListener(ButtonSettingsFragment fragment, AppSettings settings, int action) {
        this.action = action;
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The views are switched from the constant passed, not by reading the mode back
                // from the settings.
                this.settings.setMode(0);
                this.fragment.refreshParentSettings();
                this.fragment.updateModeViews(false);
                break;
            default:
                this.settings.setMode(1);
                this.fragment.refreshParentSettings();
                this.fragment.updateModeViews(true);
        }
    }
}

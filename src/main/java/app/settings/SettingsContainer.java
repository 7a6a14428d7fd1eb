package app.settings;

import android.graphics.Bitmap;

import com.isseiaoki.simplecropview.callback.CropCallback;

import app.popup.VisibilityConsumer;
import app.result.CustomizeFragment;
import app.ui.settings.CardSettingsFragment;
import ui.model.AppSettings;

/**
 * Receives the cropped logo: the Customize screen's presenter saves it, then the logo path goes
 * into the settings and the logo tab shows it.
 */
public final class SettingsContainer implements CropCallback {
    public final CardSettingsFragment cardSettings;
    public final AppSettings settings;

    public SettingsContainer(CardSettingsFragment cardSettings, AppSettings settings) {
        this.cardSettings = cardSettings;
        this.settings = settings;
    }

    @Override
    public final void onSuccess(Bitmap cropped) {
        // orElse(null) turns a missing parent into null. Any parent that is found must be a
        // CustomizeFragment, or the cast throws.
        CustomizeFragment parent = (CustomizeFragment) cardSettings.findParentSettings().orElse(null);
        // Dropped when the tab has left the Customize screen.
        if (parent != null && parent.presenter != null)
            new VisibilityConsumer(this, cropped, settings, 1).accept(parent.presenter);
    }

    @Override
    public final void onError(Throwable e) {
        // A crop failure goes to the tab even when it has no Customize parent.
        cardSettings.onFailure(e);
    }
}

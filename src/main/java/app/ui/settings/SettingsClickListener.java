/*
 * Handles every button and card click in CardSettingsFragment, with the action fixed at
 * construction. Action 0 passes the settings to a callback obtained from the parent settings.
 * Action 1 opens a single-image picker whose result goes to ImageCropCallback. Actions 2 to 4 and
 * the default store card indices 0 to 3, refresh the parent and then re-highlight.
 */
package app.ui.settings;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import app.callback.ParentSettingsCallback;
import app.purchase.PurchaseItemView;
import app.dialog.OptionalMapper;
import app.picker.PickerConfig;
import app.picker.PickerConfigBuilder;
import app.picker.PickerSource;
import ui.model.AppSettings;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final CardSettingsFragment fragment;
    public final AppSettings settings;

    public SettingsClickListener(CardSettingsFragment fragment, AppSettings settings, int action) {
        this.action = action;
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                CardSettingsFragment fragment = this.fragment;
                // Does nothing when there is no parent settings or when the mapper yields an empty
                // Optional.
                fragment.findParentSettings().flatMap(new OptionalMapper(12)).ifPresent(new ParentSettingsCallback(2, fragment, settings));
                break;
            }
            case 1: {
                // Open the image picker; the picked image goes to the crop screen
                CardSettingsFragment fragment = this.fragment;
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                PickerConfigBuilder builder = new PickerConfigBuilder();
                builder.source = PickerSource.DEFAULT;
                ImageCropCallback resultListener = new ImageCropCallback(fragment, settings);
                // Between none and one image can be picked.
                builder.minSelection = 0;
                builder.maxSelection = 1;
                builder.pickMode = 1;
                builder.resultListener = resultListener;
                builder.filter = null;
                PickerConfig config = new PickerConfig(builder);
                // Throws NullPointerException before anything is shown if there is no fragment
                // manager.
                Objects.requireNonNull(fragmentManager);
                PurchaseItemView imagePicker = new PurchaseItemView();
                imagePicker.config = config;
                // The picker is shown through the fragment's child fragment manager under the
                // config's tag.
                imagePicker.show(fragmentManager, config.tag);
                break;
            }
            case 2:
                // Select the first card
                settings.setSelectedCard(0);
                // The highlight reads the index back from the settings after the refresh, so the
                // outline matches the stored value.
                fragment.refreshParentSettings();
                fragment.highlightSelectedCard(settings.getSelectedCard());
                break;
            case 3:
                // Select the second card
                settings.setSelectedCard(1);
                fragment.refreshParentSettings();
                fragment.highlightSelectedCard(settings.getSelectedCard());
                break;
            case 4:
                // Select the third card
                settings.setSelectedCard(2);
                fragment.refreshParentSettings();
                fragment.highlightSelectedCard(settings.getSelectedCard());
                break;
            // Action 5 and any other value select card index 3.
            default:
                // Select the fourth card
                settings.setSelectedCard(3);
                fragment.refreshParentSettings();
                fragment.highlightSelectedCard(settings.getSelectedCard());
        }
    }
}

package app.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import app.ads.ActionConsumer;
import app.ads.ActionDispatcher;
import app.dialog.OptionalMapper;
import app.function.AdCallback;
import app.function.ValueSupplier;
import app.qrcode.util.ScanUtils;
import ui.model.AppSettings;
import androidx.databinding.ViewDataBinding;

import ui.binding.BaseBindingFragment;
import ui.model.ItemFilterPredicate;

/**
 * Abstract base class for settings fragments.
 * Provides common helpers for binding app settings to the UI,
 * such as spinners and color cards, and for refreshing the parent settings.
 */
public abstract class BaseSettingsFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> {
    /**
     * Utility method to set up a Spinner with integer values and display labels.
     */
    public static void setupSpinner(AppCompatSpinner spinner, HashMap map, ValueSupplier valueSupplier, AdCallback valueConsumer) {
        // Keys and labels are copied from the same map so that position i in the adapter matches
        // key i.
        ArrayList keys = new ArrayList<>(map.keySet());
        ArrayList labels = new ArrayList<>(map.values());

        // Set the spinner adapter with labels
        ArrayAdapter adapter = new ArrayAdapter(spinner.getContext(), 2131493080, labels);
        spinner.setAdapter(adapter);

        // Default selection based on current setting
        Object currentValue = valueSupplier.get();
        // A current value missing from the map gives -1, which is passed on to setSelection
        // unchanged.
        int index = keys.indexOf(currentValue);
        spinner.setSelection(index);

        // Listener to update setting when selection changes
        SpinnerSelectionListener listener = new SpinnerSelectionListener(keys, valueSupplier, valueConsumer);
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Paints the card with the current Integer color and opens a picker on click.
     */
    public final void bindCard(MaterialCardView card, ValueSupplier valueSupplier, AdCallback valueConsumer) {
        card.setCardBackgroundColor((Integer) valueSupplier.get());
        ScanUtils.setSafeClickListener(card, new ColorCardClickListener(this, card, valueSupplier, valueConsumer));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets a settings parent, if there is one, act on this fragment once its view exists.
        this.findParentSettings().flatMap(new OptionalMapper(13)).ifPresent(new ActionConsumer(this, 7));
    }

    public final Optional findParentSettings() {
        // Empty when there is no parent fragment or it fails the filter, so callers do nothing
        // without a matching parent.
        return Optional.ofNullable(this.getParentFragment()).filter(new ItemFilterPredicate(12)).map(new OptionalMapper(14));
    }

    public final void refreshParentSettings() {
        this.findParentSettings().ifPresent(new ActionDispatcher(16));
    }


    /**
     * May be called again after each settings update, so implementations must tolerate rebinding.
     */
    public abstract void bindSettings(AppSettings settings);

    public abstract void onSettingsUpdated(AppSettings settings);
}

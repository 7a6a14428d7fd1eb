/*
 * Maps a spinner position back to the integer key at that index and passes the key on, but only
 * when it differs from the current value.
 */
package app.ui.settings;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.function.AdCallback;
import app.function.ValueSupplier;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final List items;
    public final ValueSupplier valueSupplier;
    public final AdCallback valueConsumer;

    public SpinnerSelectionListener(ArrayList keys, ValueSupplier valueSupplier, AdCallback valueConsumer) {
        this.items = keys;
        this.valueSupplier = valueSupplier;
        this.valueConsumer = valueConsumer;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Out-of-range positions, such as -1 when nothing is selected, are ignored.
        if (position >= 0 && position < this.items.size()) {
            // Keys must be Integers, or this cast throws ClassCastException.
            Integer selected = (Integer) this.items.get(position);
            // The selection made during binding reports the stored value; this check keeps that
            // from writing the value and refreshing the parent again.
            if (!Objects.equals(selected, valueSupplier.get())) {
                valueConsumer.accept(selected);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

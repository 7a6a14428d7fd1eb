/*
 * Opens a color picker popup anchored to the clicked card, starting from the color the supplier
 * returns. Picked colors go to the consumer through a ResultDispatcher. A new popup and a new
 * config are built on every click.
 */
package app.ui.settings;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;

import app.function.AdCallback;
import app.function.ValueSupplier;
import app.popup.ColorPickerPopup;
import app.popup.ResultDispatcher;
import app.popup.PopupOptions;

public final class ColorCardClickListener implements View.OnClickListener {
    public final BaseSettingsFragment owner;
    public final MaterialCardView card;
    public final ValueSupplier valueSupplier;
    public final AdCallback valueConsumer;

    public ColorCardClickListener(BaseSettingsFragment owner, MaterialCardView card, ValueSupplier valueSupplier, AdCallback valueConsumer) {
        this.owner = owner;
        this.card = card;
        this.valueSupplier = valueSupplier;
        this.valueConsumer = valueConsumer;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException if the listener was built without an owner fragment.
        this.owner.getClass();
        // The supplier must return an Integer, or this cast throws ClassCastException.
        Integer currentColor = (Integer) this.valueSupplier.get();

        AdCallback picker = this.valueConsumer;

        View anchorView = this.card;
        // The dispatcher gets the card and the consumer, so each color the popup reports is passed
        // on to the consumer.
        ResultDispatcher listener = new ResultDispatcher(7, anchorView, picker);

        Context context = anchorView.getContext();
        PopupOptions config = new PopupOptions();
        config.dismissOnBackPressed = Boolean.TRUE;
        config.dismissOnTouchOutside = Boolean.TRUE;
        config.animator = null;
        config.autoDismiss = Boolean.TRUE;
        config.anchorView = anchorView;
        // The popup is discarded when dismissed; the next click builds a new one.
        config.destroyOnDismiss = true;
        // The picker does not dim the screen behind it.
        config.shadowBackground = Boolean.FALSE;
        // Both limits scale from d_2.n(context): for example, a value of 1080 gives a maximum
        // width of 648 and a maximum height of 324.
        config.maxWidth = (int) (d_2.n(context) * 0.6f);
        config.maxHeight = (int) (d_2.n(context) * 0.3f);
        config.cornerRadius = d_2.j(8f);
        ColorPickerPopup popup = new ColorPickerPopup(context);
        popup.initialColor = currentColor;
        popup.onColorChanged = listener;
        popup.config = config;
        popup.show();
    }
}

package app.ui.settings;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.ViewUtils;
import com.google.android.material.card.MaterialCardView;

import app.function.AdCallback;
import app.function.ValueSupplier;
import app.popup.ColorPickerPopup;
import app.popup.ResultDispatcher;
import app.popup.core.ColorPickerConfig;

/**
 * Opens a color picker popup anchored to the card and sends the picked color to valueConsumer
 * through ResultDispatcher.
 */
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
        this.owner.getClass();
        // The supplier must return an Integer, or the cast fails before any popup is shown.
        Integer currentColor = (Integer) this.valueSupplier.get();

        AdCallback picker = this.valueConsumer;

        View anchorView = this.card;
        ResultDispatcher listener = new ResultDispatcher(7, anchorView, picker);

        Context context = anchorView.getContext();
        ColorPickerConfig config = new ColorPickerConfig();
        config.showAlpha = Boolean.TRUE;
        config.showHue = Boolean.TRUE;
        config.presetColors = null;
        config.showPreview = Boolean.TRUE;
        config.anchor = anchorView;
        config.dismissOnTouchOutside = true;
        // The popup still closes on an outside touch even though it is not cancelable.
        config.cancelable = Boolean.FALSE;
        // Both limits come from the same ViewUtils.screenWidth(context) value, with 0.6 of it for width and 0.3
        // for height.
        config.maxWidth = (int) (ViewUtils.screenWidth(context) * 0.6f);
        config.maxHeight = (int) (ViewUtils.screenWidth(context) * 0.3f);
        config.cornerRadius = ViewUtils.dpToPx(8f);
        ColorPickerPopup popup = new ColorPickerPopup(context);
        popup.initialColor = currentColor;
        popup.colorListener = listener;
        popup.config = config;
        popup.show();
    }
}

/*
 * Binds logo settings to a square image preview, four selectable cards and a size slider.
 * loadPreviewImage loads the stored path with Glide, and highlightSelectedCard outlines the card
 * whose index is stored. bindSettings attaches SettingsClickListener actions 0 to 5 and a
 * SettingChangeConsumer for the slider. Those listeners write to the shared settings and refresh
 * the parent. The card and image listeners also update this fragment's views directly, and
 * onSettingsUpdated rebinds everything while a context and binding exist.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import java.util.List;

import app.binding.ColorGridBindingBase;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.util.Preconditions;
import androidx.core.math.MathUtils;
import app.qrcode.util.ScanUtils;
import ui.model.AppSettings;
import com.google.android.material.color.MaterialColors;
import com.ixronia.qrcode.scanner.R;

/**
 * CardSettingsFragment shows an image preview with a picker, a size slider
 * and four selectable cards, and writes every change to the given settings.
 */
public class CardSettingsFragment extends BaseSettingsFragment<ColorGridBindingBase> {
    /**
     * Cached stroke colors; 0 means unresolved, and they are filled on the first setCardSelected
     * call.
     */
    public int selectedStrokeColor;
    public int unselectedStrokeColor;

    @Override
    public final void onSettingsUpdated(AppSettings settings) {
        // Returns early when detached or when the view is gone, since every bind step dereferences
        // the binding.
        if (this.getContext() == null || this.binding == null) {
            return;
        }
        this.bindSettings(settings);
    }

    /**
     * Called at bind time and again by SettingChangeConsumer after a new path is stored, so the
     * preview follows the setting.
     */
    public final void loadPreviewImage(String imagePath) {
        View view = ((ColorGridBindingBase) this.binding).imageView;
        RequestManagerRetriever retriever = Glide.get(view.getContext()).getRequestManagerRetriever();
        // Throws NullPointerException on a null retriever, before any request is built.
        retriever.getClass();
        RequestManager requestManager;
        // Pick the request manager of the view's fragment or activity; off the main thread use the application's
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.get(view.getContext().getApplicationContext());
        } else {
            // Throws with this message if the view has no context; otherwise the request is tied
            // to whatever owns the view.
            Preconditions.checkNotNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            requestManager = retriever.get(view);
        }
        // Same null check for the chosen request manager.
        requestManager.getClass();
        // Builds a Drawable request for imagePath, cropped to fill the square preview.
        BaseRequestOptions options = requestManager.asDrawable().load(imagePath).centerCrop();
        // The same d_2.j(48) size is used for both override dimensions, so Glide decodes a square
        // image, and centerCrop fills it without distortion.
        int size = d_2.j(48.0f);
        ((RequestBuilder) options.override(size, size)).into(((ColorGridBindingBase) this.binding).imageView);
    }

    /**
     * All four cards are reset first, so at most one card stays outlined. An index outside 0 to 3,
     * for example 5, leaves every card unselected.
     */
    public final void highlightSelectedCard(int selectedIndex) {
        this.setCardSelected(((ColorGridBindingBase) this.binding).card1, false);
        this.setCardSelected(((ColorGridBindingBase) this.binding).card2, false);
        this.setCardSelected(((ColorGridBindingBase) this.binding).card3, false);
        this.setCardSelected(((ColorGridBindingBase) this.binding).card4, false);
        switch (selectedIndex) {
            case 0:
                this.setCardSelected(((ColorGridBindingBase) this.binding).card1, true);
                break;
            case 1:
                this.setCardSelected(((ColorGridBindingBase) this.binding).card2, true);
                break;
            case 2:
                this.setCardSelected(((ColorGridBindingBase) this.binding).card3, true);
                break;
            case 3:
                this.setCardSelected(((ColorGridBindingBase) this.binding).card4, true);
        }
    }

    /**
     * Selected cards get a 2.0 stroke in the primary color, and the others get 1.0 in the outline
     * color, both passed through d_2.j.
     */
    public final void setCardSelected(MaterialCardView card, boolean isSelected) {
        if (this.selectedStrokeColor == 0) {
            this.selectedStrokeColor = MaterialColors.getColor(card, R.attr.colorPrimary);
        }
        if (this.unselectedStrokeColor == 0) {
            this.unselectedStrokeColor = MaterialColors.getColor(card, R.attr.colorOutline);
        }
        if (isSelected) {
            card.setStrokeWidth(d_2.j(2.0f));
            card.setStrokeColor(ColorStateList.valueOf(this.selectedStrokeColor));
        } else {
            card.setStrokeWidth(d_2.j(1.0f));
            card.setStrokeColor(ColorStateList.valueOf(this.unselectedStrokeColor));
        }
    }

    @Override
    public final Class getBindingClass() {
        return ColorGridBindingBase.class;
    }

    @Override
    public final void bindSettings(AppSettings settings) {
        // The preview path is read with getImagePath, while SettingChangeConsumer stores new paths
        // with setLogoPath and then reloads from getImagePath.
        this.loadPreviewImage(settings.getImagePath());
        this.highlightSelectedCard(settings.getSelectedCard());
        // Action 0 hands the settings to a callback from the parent settings. Action 1 opens the
        // image picker, whose result leads to the crop screen.
        ScanUtils.setSafeClickListener(((ColorGridBindingBase) this.binding).secondButton, new SettingsClickListener(this, settings, 0));
        ScanUtils.setSafeClickListener(((ColorGridBindingBase) this.binding).firstButton, new SettingsClickListener(this, settings, 1));
        Slider slider = ((ColorGridBindingBase) this.binding).slider;
        CardSettingsFragment fragment = this;
        // Kind 1 stores the slider value as the logo size.
        SettingChangeConsumer sizeConsumer = new SettingChangeConsumer(this, settings, 1);
        // Widened first and then narrowed, so valueFrom never passes valueTo while the range is
        // changed to 0.1 to 0.3.
        slider.setValueFrom(-2.14748365E9f);
        slider.setValueTo(2.14748365E9f);
        slider.setValueFrom(0.1f);
        slider.setValueTo(0.3f);
        float currentSize = settings.getLogoSize();
        // A stored size outside the range shows clamped, for example 0.5 as 0.3. Because this is
        // set from code, it is not written back.
        slider.setValue(MathUtils.clamp(currentSize, 0.1f, 0.3f));
        SliderValueListener sliderValueListener = new SliderValueListener(sizeConsumer);
        // The slider listener is added on every bind, after the last bind's one is removed, so the
        // slider keeps one listener.
        slider.clearOnChangeListeners();
        slider.addOnChangeListener(sliderValueListener);
        // Actions 2 to 5 select card indices 0 to 3, in the same order as highlightSelectedCard.
        ScanUtils.setSafeClickListener(((ColorGridBindingBase) this.binding).card1, new SettingsClickListener(fragment, settings, 2));
        ScanUtils.setSafeClickListener(((ColorGridBindingBase) this.binding).card2, new SettingsClickListener(fragment, settings, 3));
        ScanUtils.setSafeClickListener(((ColorGridBindingBase) this.binding).card3, new SettingsClickListener(fragment, settings, 4));
        ScanUtils.setSafeClickListener(((ColorGridBindingBase) this.binding).card4, new SettingsClickListener(fragment, settings, 5));
    }
}

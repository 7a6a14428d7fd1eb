/*
 * Binds a shared settings object to a two-mode toggle, four color cards, a spinner and an opacity
 * slider. bindSettings reads the current values through SettingValueSupplier kinds and attaches
 * listeners that write through SettingValueConsumer kinds. Each write then refreshes the parent
 * settings. Because every bind replaces the listeners, onSettingsUpdated can rebind whenever the
 * settings change, as long as the view still exists.
 */
package app.ui.settings;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.math.MathUtils;

import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import app.binding.OptionsBinding;
import app.labels.LabelMap;
import com.google.android.material.color.MaterialColors;
import app.qrcode.util.ScanUtils;
import ui.model.AppSettings;
import com.ixronia.qrcode.scanner.R;

/**
 * Settings fragment with a two-mode toggle, color cards, a spinner and an opacity slider.
 * Each change is written to the settings and applied to the parent settings.
 */
public class ButtonSettingsFragment extends BaseSettingsFragment<OptionsBinding> {
    /**
     * Theme stroke colors are resolved once and cached. A value of 0 means "not resolved yet", so
     * a theme color that is exactly 0 is looked up again on every call.
     */
    public int selectedStrokeColor;
    public int unselectedStrokeColor;

    @Override
    public final void onSettingsUpdated(AppSettings settings) {
        // Skips the update when there is no context or no binding, because bindSettings
        // dereferences the binding.
        if (this.getContext() == null || this.binding == null) {
            return;
        }
        this.bindSettings(settings);
    }

    /**
     * Exactly one of the two layouts is shown. True marks firstButton and shows firstLayout; false
     * marks secondButton and shows secondLayout.
     */
    public final void updateModeViews(boolean isImageEnabled) {
        setButtonSelected(((OptionsBinding) this.binding).secondButton, !isImageEnabled);
        setButtonSelected(((OptionsBinding) this.binding).firstButton, isImageEnabled);

        ((OptionsBinding) this.binding).secondLayout.setVisibility(isImageEnabled ? View.GONE : View.VISIBLE);
        ((OptionsBinding) this.binding).firstLayout.setVisibility(!isImageEnabled ? View.GONE : View.VISIBLE);
    }

    public final void setButtonSelected(MaterialButton button, boolean isSelected) {
        // Cache selected and default stroke colors
        if (this.selectedStrokeColor == 0) {
            this.selectedStrokeColor = MaterialColors.getColor(button, R.attr.colorPrimary);
        }
        if (this.unselectedStrokeColor == 0) {
            this.unselectedStrokeColor = MaterialColors.getColor(button, R.attr.colorOutline);
        }
        // Apply styling based on selection state
        if (isSelected) {
            // Selected buttons get a thicker stroke (1.5 rather than 1.0, passed through d_2.j),
            // and the text takes the same color as the stroke.
            button.setStrokeWidth(d_2.j(1.5f));
            button.setStrokeColor(ColorStateList.valueOf(this.selectedStrokeColor));
            button.setTextColor(ColorStateList.valueOf(this.selectedStrokeColor));
        } else {
            button.setStrokeWidth(d_2.j(1.0f));
            button.setStrokeColor(ColorStateList.valueOf(this.unselectedStrokeColor));
            button.setTextColor(ColorStateList.valueOf(this.unselectedStrokeColor));
        }
    }

    @Override
    public final Class getBindingClass() {
        return OptionsBinding.class;
    }

    @Override
    public final void bindSettings(AppSettings settings) {
        // Only a foreground type of 1 selects the first mode; 0 or any other value shows the
        // second.
        boolean isImageEnabled = settings.getForegroundType() == 1;
        this.updateModeViews(isImageEnabled);

        // secondButton uses action 0, which stores mode 0 and shows the second layout; firstButton
        // below uses action 1 for the other mode.
        ScanUtils.setSafeClickListener(((OptionsBinding) this.binding).secondButton, new ToggleClickListener(this, settings, 0));
        // The second card reads supplier kind 2 and writes consumer kind 4. The kinds differ, but
        // both are the foreground color.
        this.bindCard(((OptionsBinding) this.binding).secondCard,
                new SettingValueSupplier(settings, 2),
                new SettingValueConsumer(this, settings, 4));

        ScanUtils.setSafeClickListener(((OptionsBinding) this.binding).firstButton, new ToggleClickListener(this, settings, 1));

        AppCompatSpinner spinner = ((OptionsBinding) this.binding).spinner;
        // Spinner keys are the integers 1 to 4. Selecting a key writes it through consumer kind 5,
        // and supplier kind 3 reads the stored key back for the initial selection.
        LabelMap fontKeyToLabelMap = new LabelMap();
        fontKeyToLabelMap.put(1, this.getString(2131886271));
        fontKeyToLabelMap.put(2, this.getString(2131886268));
        fontKeyToLabelMap.put(3, this.getString(2131886269));
        fontKeyToLabelMap.put(4, this.getString(2131886270));
        setupSpinner(spinner, fontKeyToLabelMap,
                new SettingValueSupplier(settings, 3),
                new SettingValueConsumer(this, settings, 5));

        // Card pairs: the third card is the gradient start (read 4, write 0), the fourth is the
        // gradient end (read 0, write 1), and the first is the background color (read 1, write 2).
        this.bindCard(((OptionsBinding) this.binding).thirdCard,
                new SettingValueSupplier(settings, 4),
                new SettingValueConsumer(this, settings, 0));
        this.bindCard(((OptionsBinding) this.binding).fourthCard,
                new SettingValueSupplier(settings, 0),
                new SettingValueConsumer(this, settings, 1));
        this.bindCard(((OptionsBinding) this.binding).firstCard,
                new SettingValueSupplier(settings, 1),
                new SettingValueConsumer(this, settings, 2));

        Slider slider = ((OptionsBinding) this.binding).slider;

        // Kind 3 stores the slider value as the background alpha.
        SettingValueConsumer consumer = new SettingValueConsumer(this, settings, 3);
        // The range is widened first and then narrowed to 0 to 1, so valueFrom never exceeds
        // valueTo at any step, whatever range the slider had before.
        slider.setValueFrom(-2.14748365E9f);
        slider.setValueTo(2.14748365E9f);

        slider.setValueFrom(0.0f);
        slider.setValueTo(1.0f);
        float currentOpacity = settings.getBackgroundAlpha();
        // An out-of-range stored alpha is shown clamped; for example, 1.4 displays as 1.0. Because
        // the value is set from code, SliderValueListener does not write the clamped value back.
        slider.setValue(MathUtils.clamp(currentOpacity, 0.0f, 1.0f));

        // Add the listener to the slider
        SliderValueListener sliderValueListener = new SliderValueListener(consumer);
        // The slider listener is added on every bind, after the last bind's one is removed, so the
        // slider keeps one listener.
        slider.clearOnChangeListeners();
        slider.addOnChangeListener(sliderValueListener);
    }
}

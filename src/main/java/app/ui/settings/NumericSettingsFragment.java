package app.ui.settings;

import androidx.core.math.MathUtils;
import app.function.AdCallback;

import com.google.android.material.slider.Slider;
import com.ixronia.qrcode.scanner.R;

import java.util.LinkedHashMap;

import app.binding.SlidersBinding;
import ui.model.AppSettings;

/**
 * Customize tab "Image": size, padding and corner radius of the code image, and its error
 * correction level. Each change is written to the settings and applied to the parent settings.
 */
public class NumericSettingsFragment extends BaseSettingsFragment<SlidersBinding> {

    @Override
    public final Class getBindingClass() {
        return SlidersBinding.class;
    }

    @Override
    public final void onSettingsUpdated(AppSettings settings) {
        // Skips updates that arrive without a context or binding, when there is no view to bind.
        if (this.getContext() == null || this.binding == null) {
            return;
        }
        this.bindSettings(settings);
    }

    @Override
    public final void bindSettings(AppSettings settings) {
        // The last argument picks the setting the consumer writes, matching the getter beside it:
        // 0 size, 1 padding, 2 radius, 3 error correction level.
        bindSlider(this.binding.firstSlider, 256.0f, 1024.0f, settings.getImageSize(), new FloatSettingConsumer(this, settings, 0));
        bindSlider(this.binding.secondSlider, 0.0f, 0.25f, settings.getImagePadding(), new FloatSettingConsumer(this, settings, 1));
        bindSlider(this.binding.thirdSlider, 0.0f, 0.5f, settings.getImageRadius(), new FloatSettingConsumer(this, settings, 2));

        // Level keys as toErrorLevel reads them.
        LinkedHashMap levelToLabelMap = new LinkedHashMap();
        // LinkedHashMap keeps insertion order, so the levels stay in order 0 to 4.
        levelToLabelMap.put(0, this.getString(R.string.ui_error_correction_auto));
        levelToLabelMap.put(1, this.getString(R.string.ui_error_correction_low));
        levelToLabelMap.put(2, this.getString(R.string.ui_error_correction_medium));
        levelToLabelMap.put(3, this.getString(R.string.ui_error_correction_medium_high));
        levelToLabelMap.put(4, this.getString(R.string.ui_error_correction_high));
        setupSpinner(this.binding.spinner, levelToLabelMap,
                settings::getErrorCorrectionLevel,
                new FloatSettingConsumer(this, settings, 3));
    }

    /**
     * Sets the slider's bounds and shown value, then sends each change to consumer through
     * SliderValueListener. Can be called again when the settings are bound again.
     */
    public final void bindSlider(Slider slider, float valueFrom, float valueTo, float value, AdCallback consumer) {
        // The range is widened to the widest values first, so setting the real bounds never fails
        // against the old ones.
        slider.setValueFrom(-2.14748365E9f);
        slider.setValueTo(2.14748365E9f);
        slider.setValueFrom(valueFrom);
        slider.setValueTo(valueTo);
        // A stored value outside the range is clamped for display only and is not written back.
        slider.setValue(MathUtils.clamp(value, valueFrom, valueTo));
        // Rebinding replaces the listener of the previous bind.
        slider.clearOnChangeListeners();
        slider.addOnChangeListener(new SliderValueListener(consumer));
    }
}

package app.ui.settings;

import app.function.AdCallback;

import com.google.android.material.slider.Slider;

/**
 * Holds the callback that receives slider value changes.
 */
public final class SliderValueListener implements Slider.OnChangeListener {
    public final AdCallback listener;

    public SliderValueListener(AdCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Values set by code (the clamped display value) are not written back.
        if (fromUser)
            listener.accept(value);
    }
}

package app.ui.settings;

import androidx.core.util.Consumer;

import com.google.android.material.slider.Slider;

/**
 * Holds the callback that receives slider value changes.
 */
public final class SliderValueListener implements Slider.OnChangeListener {
    public final Consumer listener;

    public SliderValueListener(Consumer listener) {
        this.listener = listener;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Values set by code (the clamped display value) are not written back.
        if (fromUser)
            listener.accept(value);
    }
}

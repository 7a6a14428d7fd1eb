package app.ui.settings;

import app.function.AdCallback;

/**
 * Holds the callback that receives slider value changes.
 */
public final class SliderValueListener {
    public final AdCallback listener;

    public SliderValueListener(AdCallback listener) {
        this.listener = listener;
    }
}

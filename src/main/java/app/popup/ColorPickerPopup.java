/*
 * Shows a color picker that starts at `initialColor`, or at `Color.BLACK` when that is null. It
 * forwards touches to the picker through `ColorPickerTouchListener` mode 0, which reports the
 * picked color to `onColorChanged` each time a finger lifts.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;

import java.util.Optional;

import app.binding.ColorPickerBindingBase;
import app.function.AdCallback;
import app.bindingsupport.BindingProvider;
import app.popup.base.SimplePopup;

public final class ColorPickerPopup extends SimplePopup {
    public Integer initialColor;
    /**
     * Receives the picker's int color once per ACTION_UP, not on every move; it may be null.
     */
    public AdCallback onColorChanged;
    
    public ColorPickerPopup(Context context) {
        super(context);
    }
    
    @Override
    public int getImplLayoutId() {
        return 2131493065;        
    }
    
    @Override
    public final void setupContent() {
        ColorPickerBindingBase picker =
                (ColorPickerBindingBase) BindingProvider.instance.bind(getPopupImplView(), 2131493065);

        picker.colorPicker.setColor(Optional.
            ofNullable(this.initialColor).
                orElse(Color.BLACK));
        
        // The listener receives the binding itself so it can read the picker's current color when
        // the gesture ends.
        ColorPickerTouchListener pickerListener = new ColorPickerTouchListener(0, this, picker);
        picker.colorPicker.setOnTouchListener(pickerListener);
    }
}

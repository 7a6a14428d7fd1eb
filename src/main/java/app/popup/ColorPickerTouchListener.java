/*
 * Provides one touch listener class for two uses, chosen by `mode`. In mode 0 it forwards each
 * event to a color picker and reports the picker's color to the popup when the finger lifts. In
 * any other mode, `target` and `view` are used as a GestureDetector and a ScaleGestureDetector,
 * and each event is fed to them.
 */
package app.popup;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.binding.ColorPickerBindingBase;

public final class ColorPickerTouchListener implements View.OnTouchListener {
    public final Object target;
    public final Object view;
    public final int mode;
        
    public ColorPickerTouchListener(int mode, Object target, Object view) {
        super();
        this.mode = mode;
        this.target = target;
        this.view = view;
    }
    
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                ColorPickerPopup self = (ColorPickerPopup) this.target;
                ColorPickerBindingBase dialogBinding = (ColorPickerBindingBase) this.view;
                
                // Setting this listener would otherwise take the events from the picker, so they
                // are passed on by hand and its return value is kept as the result.
                boolean result = dialogBinding.colorPicker.onTouchEvent(event);

                // Because `getAction()` is compared unmasked, only a plain single-pointer
                // ACTION_UP triggers the report.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if ((self.onColorChanged) != null) {
                        self.onColorChanged.accept(dialogBinding.colorPicker.getColor());
                    }
                }

                return result;
            default:
                // The `||` short-circuits, so an event consumed by the GestureDetector never
                // reaches the ScaleGestureDetector.
                return 
                    ((GestureDetector)target).onTouchEvent(event) 
                        || ((ScaleGestureDetector)view).onTouchEvent(event);
        }
    }
}

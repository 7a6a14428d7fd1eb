package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixronia.qrcode.scanner.presentation.common.colorpicker.ColorPickerView;

/**
 * The single map entry uses slot 1.
 */
public final class ColorPickerBinding extends ColorPickerBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ColorPickerBinding(Object bindingComponent, View root, ColorPickerView colorPicker) {
        super(bindingComponent, root, colorPicker);
    }
    @Override
    public final void B() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean E() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void G() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        J();
    }
    static {
        // Slot 1 is the only mapped id.
        viewIdMap.put(2131296452, 1);
    }
}

/*
 * Holds the ColorPickerView as a final field and inflates layout 2131493065, either into a given
 * parent or detached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ixronia.qrcode.scanner.presentation.common.colorpicker.ColorPickerView;

public abstract class ColorPickerBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int defaultId = 0;
    public final ColorPickerView colorPicker;
    public ColorPickerBindingBase(Object _bindingComponent, View _root, ColorPickerView colorPicker) {
        // 0 local fields, so no observables are tracked.
        super(_bindingComponent, _root, 0);
        this.colorPicker = colorPicker;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ColorPickerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ColorPickerBindingBase)inflateInternal(inflater, 2131493065, root, attachToRoot, null);
    }

    /**
     * The parent is null and attachToRoot is false, so the view is returned unattached.
     */
    public static ColorPickerBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ColorPickerBindingBase)inflateInternal(inflater, 2131493065, null, false, null);
    }
}

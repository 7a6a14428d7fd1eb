/*
 * Holds final references to five MaterialButtons of one layout. The layout is inflated through
 * ViewDataBinding.inflateInternal with a fixed layout id and cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final MaterialButton firstButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    /**
     * Takes the buttons in first-to-fifth order, while the fields are declared first, fourth,
     * fifth, second, third, so callers go by this parameter list.
     */
    public ButtonsBinding(Object obj, View view, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton) {
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }

    /**
     * viewGroup gives the layout params, and attachToParent decides whether the root is added to
     * it.
     */
    public static ButtonsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ButtonsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493068, viewGroup, attachToParent, null);
    }

    /**
     * No parent, so the root comes back detached and the caller must attach it.
     */
    public static ButtonsBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ButtonsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493068, null, false, null);
    }
}

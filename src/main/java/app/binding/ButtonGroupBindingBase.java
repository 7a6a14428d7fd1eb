/*
 * Holds four MaterialButton references as final fields and inflates layout 2131493064 through
 * ViewDataBinding.inflateInternal with a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonGroupBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int defaultId = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public ButtonGroupBindingBase(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton) {
        // The zero tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    /**
     * Passes the caller's parent and attach flag through, so the result is added to root only when
     * attachToRoot is true.
     */
    public static ButtonGroupBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ButtonGroupBindingBase)inflateInternal(inflater, 2131493064, root, attachToRoot, null);
    }

    /**
     * Uses a null parent and false, so the inflated view is left detached.
     */
    public static ButtonGroupBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ButtonGroupBindingBase)inflateInternal(inflater, 2131493064, null, false, null);
    }
}

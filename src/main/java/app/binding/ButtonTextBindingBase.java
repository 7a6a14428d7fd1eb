/*
 * Stores two buttons and two text views as final fields and offers two inflate overloads for
 * layout 2131493066, each casting the result of ViewDataBinding.inflateInternal to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int defaultId = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public ButtonTextBindingBase(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, MaterialTextView firstText, MaterialTextView secondText) {
        // A local field count of 0 means nothing observable is registered, matching the subclass,
        // whose onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The cast throws ClassCastException if the binding created for this layout is not of this
     * type.
     */
    public static ButtonTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ButtonTextBindingBase)inflateInternal(inflater, 2131493066, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    public static ButtonTextBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ButtonTextBindingBase)inflateInternal(inflater, 2131493066, null, false, null);
    }
}

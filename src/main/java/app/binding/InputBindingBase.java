/*
 * Keeps the TextInputEditText as a final field and inflates layout 2131492955 through
 * ViewDataBinding.inflateInternal, casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextInputEditText input;
    public InputBindingBase(Object _bindingComponent, View _root, TextInputEditText input) {
        // Zero observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.input = input;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static InputBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        // Both overloads inflate the same layout id, so
        // keep the two in step.
        return (InputBindingBase)inflateInternal(inflater, 2131492955, root, attachToRoot, null);
    }

    /**
     * No parent and attachToRoot false, so the returned view is not attached.
     */
    public static InputBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (InputBindingBase)inflateInternal(inflater, 2131492955, null, false, null);
    }
}

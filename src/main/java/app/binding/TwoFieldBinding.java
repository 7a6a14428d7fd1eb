/*
 * Holds two TextInputEditText views of one inflated layout as firstInput and secondInput. It
 * creates the binding by inflating that layout through the data binding library with a null
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TwoFieldBinding extends androidx.databinding.ViewDataBinding {

    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;

    public TwoFieldBinding(Object _bindingComponent, View _root, TextInputEditText firstInput, TextInputEditText secondInput) {
        // No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    public static TwoFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        // If attachToRoot is true, the inflated view is also added to root.
        return (TwoFieldBinding) inflateInternal(inflater, 2131492948, root, attachToRoot, null);
    }

    public static TwoFieldBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (TwoFieldBinding) inflateInternal(inflater, 2131492948, null, false, null);
    }
}

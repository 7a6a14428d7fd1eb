/*
 * Gives typed access to the one text input of a layout and inflates it. Both overloads read
 * BindingUtil.mapper before calling ViewDataBinding.inflateInternal with the same layout number,
 * then cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;
import databinding.BindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class SecondTextInputBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText input;

    public SecondTextInputBinding(Object bindingComponent, View root, TextInputEditText input) {
        // No observed local fields are registered.
        super(bindingComponent, root, 0);
        this.input = input;
    }

    @NonNull
    public static SecondTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // A null parent is accepted. The cast throws ClassCastException if the layout yields
        // another binding type.
        return ((SecondTextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131492938, parent, attachToParent, null));
    }

    @NonNull
    public static SecondTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Detached inflation, with no parent.
        return ((SecondTextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131492938, null, false, null));
    }

}

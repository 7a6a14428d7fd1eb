/*
 * Exposes the text input of one layout and inflates that layout. Each inflate overload reads
 * BindingUtil.mapper and calls ViewDataBinding.inflateInternal with the same layout number, then
 * casts the result to this type.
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

public abstract class TextInputBinding2 extends ViewDataBinding {

    @NonNull
    public final TextInputEditText input;

    public TextInputBinding2(Object bindingComponent, View root, TextInputEditText input) {
        // Registers zero observed local fields.
        super(bindingComponent, root, 0);
        this.input = input;
    }

    @NonNull
    public static TextInputBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // A layout that yields another binding type makes this cast throw ClassCastException.
        return ((TextInputBinding2) ViewDataBinding.inflateInternal(inflater, 2131492937, parent, attachToParent, null));
    }

    @NonNull
    public static TextInputBinding2 inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Detached form, with a null parent.
        return ((TextInputBinding2) ViewDataBinding.inflateInternal(inflater, 2131492937, null, false, null));
    }

}

/*
 * Exposes one TextInputEditText from a layout and provides inflate methods for it. Each overload
 * first reads BindingUtil.mapper, then casts the result of ViewDataBinding.inflateInternal to this
 * type. The field is final and set once by the constructor.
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

public abstract class FourthTextInputBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText input;

    public FourthTextInputBinding(Object bindingComponent, View root, TextInputEditText input) {
        // Zero observed local fields, which matches FourthTextInputBindingImpl returning false
        // from onFieldChange.
        super(bindingComponent, root, 0);
        this.input = input;
    }

    @NonNull
    public static FourthTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // The cast fails if the inflated layout produces another binding type.
        return ((FourthTextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131492940, parent, attachToParent, null));
    }

    @NonNull
    public static FourthTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Shortcut with no parent and no attachment.
        return ((FourthTextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131492940, null, false, null));
    }

}

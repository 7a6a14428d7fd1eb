/*
 * Holds the single text input of one layout and inflates that layout. Both inflate overloads read
 * BindingUtil.mapper, then call ViewDataBinding.inflateInternal with the same layout number and
 * cast the result to this type.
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

public abstract class FifthTextInputBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText input;

    public FifthTextInputBinding(Object bindingComponent, View root, TextInputEditText input) {
        // The zero registers no observed local fields.
        super(bindingComponent, root, 0);
        this.input = input;
    }

    @NonNull
    public static FifthTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // A layout that produces another binding type makes this cast throw ClassCastException.
        return ((FifthTextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131492941, parent, attachToParent, null));
    }

    @NonNull
    public static FifthTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Detached form, with a null parent and attachToParent false.
        return ((FifthTextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131492941, null, false, null));
    }

}

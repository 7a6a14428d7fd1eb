/*
 * Holds the single text input of one layout and inflates that layout. Both overloads read
 * BindingUtil.mapper, then cast what ViewDataBinding.inflateInternal returns to this type, passing
 * the same layout number.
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

public abstract class ThirdTextInputBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText input;

    public ThirdTextInputBinding(Object bindingComponent, View root, TextInputEditText input) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        this.input = input;
    }

    @NonNull
    public static ThirdTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // The cast throws ClassCastException for a layout that yields another binding type.
        return ((ThirdTextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131492939, parent, attachToParent, null));
    }

    @NonNull
    public static ThirdTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // No parent and no attachment.
        return ((ThirdTextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131492939, null, false, null));
    }

}

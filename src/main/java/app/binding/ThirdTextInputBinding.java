package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with one text input and no bound variables.
 */
public abstract class ThirdTextInputBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText input;

    /**
     * The zero passed to the base means no fields are observed.
     */
    public ThirdTextInputBinding(Object bindingComponent, View root, TextInputEditText input) {
        super(bindingComponent, root, 0);
        this.input = input;
    }

    @NonNull
    public static ThirdTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null.
        return ((ThirdTextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131492939, parent, attachToParent, DataBindingUtil.getDefaultComponent()));
    }

    @NonNull
    public static ThirdTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, XML layout params on the root are not resolved.
        return ((ThirdTextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131492939, null, false, DataBindingUtil.getDefaultComponent()));
    }

}

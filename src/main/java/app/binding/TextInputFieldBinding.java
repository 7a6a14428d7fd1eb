/*
 * Exposes one TextInputEditText of a separate layout as a final field. The field is reached by
 * inflating a fixed layout id through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputFieldBinding extends ViewDataBinding {
    public final TextInputEditText inputField;

    /**
     * Stores the field after passing a local field count of 0 up.
     */
    public TextInputFieldBinding(Object obj, View view, TextInputEditText inputField) {
        super(obj, view, 0);
        this.inputField = inputField;
    }

    /**
     * viewGroup supplies the layout params, and attachToParent decides whether the root is added.
     */
    public static TextInputFieldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (TextInputFieldBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492936, viewGroup, attachToParent, null);
    }

    /**
     * The root comes back detached, with no parent.
     */
    public static TextInputFieldBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (TextInputFieldBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492936, null, false, null);
    }
}

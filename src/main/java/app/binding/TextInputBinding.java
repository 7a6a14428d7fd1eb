/*
 * Exposes the single TextInputEditText of a text input layout as a final field. inflate passes a
 * fixed layout id to ViewDataBinding.inflateInternal and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
    public final TextInputEditText inputField;

    /**
     * Passes a local field count of 0 to ViewDataBinding.
     */
    public TextInputBinding(Object obj, View view, TextInputEditText inputField) {
        super(obj, view, 0);
        this.inputField = inputField;
    }

    /**
     * attachToParent decides whether the root is added to viewGroup.
     */
    public static TextInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (TextInputBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492935, viewGroup, attachToParent, null);
    }

    /**
     * Inflates with no parent.
     */
    public static TextInputBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (TextInputBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492935, null, false, null);
    }
}

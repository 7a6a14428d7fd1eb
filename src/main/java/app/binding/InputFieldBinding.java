/*
 * Wraps a layout whose only exposed view is a TextInputEditText, held in a final field. Callers
 * get an instance from either static inflate method, which has the data-binding base class inflate
 * the layout, build the concrete binding and return it cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;
import F0.b;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final TextInputEditText editText;

    public InputFieldBinding(Object _bindingComponent, View _root, TextInputEditText editText) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
    }

    public static InputFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBinderMapperImpl mapper = b.a;
        return (InputFieldBinding) ViewDataBinding.inflateInternal(inflater, 2131492942, root, attachToParent, null);
    }

    /**
     * With a null parent the root gets no layout params from a container, so whoever adds the view
     * must supply them.
     */
    public static InputFieldBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = b.a;
        return (InputFieldBinding) ViewDataBinding.inflateInternal(inflater, 2131492942, null, false, null);
    }
}

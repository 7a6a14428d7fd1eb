/*
 * Wraps a layout whose one exposed view is a TextInputEditText. Either static inflate method has
 * the data-binding base class inflate the layout and return the concrete binding cast to this
 * type, and the edit text is then read from the final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;
import F0.b;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {
    public final TextInputEditText editText;

    public SearchFieldBinding(Object _bindingComponent, View _root, TextInputEditText editText) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
    }

    /**
     * attachToParent true adds the views to root; false only uses root for layout params.
     */
    public static SearchFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBinderMapperImpl mapper = b.a;
        return (SearchFieldBinding) ViewDataBinding.inflateInternal(inflater, 2131492943, root, attachToParent, null);
    }

    public static SearchFieldBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = b.a;
        return (SearchFieldBinding) ViewDataBinding.inflateInternal(inflater, 2131492943, null, false, null);
    }
}

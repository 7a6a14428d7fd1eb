/*
 * Exposes a layout with a single TextInputEditText through a final field set in the constructor.
 * The two static inflate methods differ only in whether a parent and attach flag are given; both
 * let the data-binding base class inflate the layout and create the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;
import F0.b;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordFieldBinding extends ViewDataBinding {
    public final TextInputEditText editText;

    public PasswordFieldBinding(Object _bindingComponent, View _root, TextInputEditText editText) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
    }

    /**
     * attachToParent true adds the inflated views to root; false uses root only for layout params.
     */
    public static PasswordFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBinderMapperImpl mapper = b.a;
        return (PasswordFieldBinding) ViewDataBinding.inflateInternal(inflater, 2131492944, root, attachToParent, null);
    }

    public static PasswordFieldBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = b.a;
        return (PasswordFieldBinding) ViewDataBinding.inflateInternal(inflater, 2131492944, null, false, null);
    }
}

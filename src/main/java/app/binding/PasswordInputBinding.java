/*
 * Binds one TextInputEditText from an inflated layout as inputField. The inflate overloads build
 * the binding through the data binding library with a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PasswordInputBinding extends androidx.databinding.ViewDataBinding {

    public final TextInputEditText inputField;

    public PasswordInputBinding(Object _bindingComponent, View _root, TextInputEditText inputField) {
        super(_bindingComponent, _root, 0);
        this.inputField = inputField;
    }

    public static PasswordInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        // root supplies the layout params, and it also becomes the parent when attachToRoot is
        // true.
        return (PasswordInputBinding) inflateInternal(inflater, 2131492946, root, attachToRoot, null);
    }

    public static PasswordInputBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (PasswordInputBinding) inflateInternal(inflater, 2131492946, null, false, null);
    }
}

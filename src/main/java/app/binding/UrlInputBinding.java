/*
 * Holds one TextInputEditText of an inflated layout as inputField. It creates the binding by
 * inflating that layout through the data binding library with a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class UrlInputBinding extends androidx.databinding.ViewDataBinding {

    public final TextInputEditText inputField;

    public UrlInputBinding(Object _bindingComponent, View _root, TextInputEditText inputField) {
        // Registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.inputField = inputField;
    }

    public static UrlInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        // root supplies the layout params and, when attachToRoot is true, also becomes the parent.
        return (UrlInputBinding) inflateInternal(inflater, 2131492949, root, attachToRoot, null);
    }

    public static UrlInputBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (UrlInputBinding) inflateInternal(inflater, 2131492949, null, false, null);
    }
}

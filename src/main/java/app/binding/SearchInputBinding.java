/*
 * Holds one TextInputEditText of an inflated layout as inputField. It creates the binding by
 * inflating through the data binding library with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchInputBinding extends androidx.databinding.ViewDataBinding {

    public final TextInputEditText inputField;

    public SearchInputBinding(Object _bindingComponent, View _root, TextInputEditText inputField) {
        // No observable fields are registered, so the binding rebinds only when asked to.
        super(_bindingComponent, _root, 0);
        this.inputField = inputField;
    }

    /**
     * Inflates layout 2131492945.
     */
    public static SearchInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (SearchInputBinding) inflateInternal(inflater, 2131492945, root, attachToRoot, null);
    }

    public static SearchInputBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        // The inflated view is returned without a parent.
        return (SearchInputBinding) inflateInternal(inflater, 2131492945, null, false, null);
    }
}

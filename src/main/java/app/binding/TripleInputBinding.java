/*
 * Exposes three TextInputEditText views of one inflated layout as firstInput, secondInput and
 * thirdInput, stored in constructor order. It creates the binding by inflating that layout through
 * the data binding library with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TripleInputBinding extends androidx.databinding.ViewDataBinding {

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputEditText thirdInput;

    public TripleInputBinding(Object _bindingComponent, View _root, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput) {
        // Registers no observable fields, so no data object can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    public static TripleInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (TripleInputBinding) inflateInternal(inflater, 2131492947, root, attachToRoot, null);
    }

    public static TripleInputBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        // The view is returned detached, so the caller must add the binding's root to a parent.
        return (TripleInputBinding) inflateInternal(inflater, 2131492947, null, false, null);
    }
}

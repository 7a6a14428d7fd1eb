/*
 * Gives typed access to the single MaterialButton of one inflated layout and creates the binding
 * by inflating that layout through the data binding library. ButtonBindingImpl supplies the
 * dirty-flag bookkeeping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton button;

    public ButtonBinding(Object _bindingComponent, View _root, MaterialButton button) {
        // Passing 0 registers no observable fields, so no data change ever marks this binding
        // dirty.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ButtonBinding) inflateInternal(inflater, 2131492991, root, attachToRoot, null);
    }

    public static ButtonBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        // Without a parent the view comes back detached, and the caller must add it to a
        // hierarchy.
        return (ButtonBinding) inflateInternal(inflater, 2131492991, null, false, null);
    }
}

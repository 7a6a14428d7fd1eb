/*
 * Holds two TextInputEditText views of one inflated layout as firstInput and secondInput. The
 * inflate overloads create the binding by inflating that layout through the data binding library
 * with no binding component. A subclass must supply the rebind bookkeeping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TwoFieldFormBinding extends androidx.databinding.ViewDataBinding {

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public TwoFieldFormBinding(Object _bindingComponent, View _root, TextInputEditText firstInput, TextInputEditText secondInput) {
        // Passing 0 registers no observable fields, so no data change marks this binding dirty.
        super(_bindingComponent, _root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    public static TwoFieldFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (TwoFieldFormBinding) inflateInternal(inflater, 2131492950, root, attachToRoot, null);
    }

    public static TwoFieldFormBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (TwoFieldFormBinding) inflateInternal(inflater, 2131492950, null, false, null);
    }
}

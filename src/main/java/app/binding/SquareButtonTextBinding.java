/*
 * Holds the SquareMaterialButton and MaterialTextView of one inflated layout as button and label.
 * It builds the binding by inflating that layout through the data binding library with no binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.SquareMaterialButton;

public abstract class SquareButtonTextBinding extends androidx.databinding.ViewDataBinding {

    public final SquareMaterialButton button;

    public final MaterialTextView label;

    public SquareButtonTextBinding(Object _bindingComponent, View _root, SquareMaterialButton button, MaterialTextView label) {
        // Passing 0 registers no observable fields, so only an explicit invalidate marks the
        // binding dirty.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.label = label;
    }

    public static SquareButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        // attachToRoot decides whether the inflated view is added to root.
        return (SquareButtonTextBinding) inflateInternal(inflater, 2131492992, root, attachToRoot, null);
    }

    public static SquareButtonTextBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (SquareButtonTextBinding) inflateInternal(inflater, 2131492992, null, false, null);
    }
}

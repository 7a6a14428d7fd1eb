package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

import F0.b;
import F0.e_2;

/**
 * Base binding for the input field layout. It exposes only the edit text, which is fixed by the
 * constructor.
 */
public abstract class InputFieldBinding extends e_2 {
    public final TextInputEditText editText;

    public InputFieldBinding(Object _bindingComponent, View _root, TextInputEditText editText) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
    }

    /**
     * Keep this layout id equal to the one in the single-argument overload.
     */
    public static InputFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBinderMapperImpl mapper = b.a;
        return (InputFieldBinding) e_2.F(inflater, 2131492942, root, attachToParent, null);
    }

    /**
     * With no parent, the view is inflated detached and must be attached by the caller.
     */
    public static InputFieldBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = b.a;
        return (InputFieldBinding) e_2.F(inflater, 2131492942, null, false, null);
    }
}

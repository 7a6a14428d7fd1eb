/*
 * Gives typed access to three buttons of one layout and inflates that layout. Both inflate
 * overloads read BindingUtil.mapper first, then cast the result of ViewDataBinding.inflateInternal
 * to this type, using the same layout number. The button fields are final and set once in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import databinding.BindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    public static final int NO_ID = 0;

    /**
     * All three buttons share a type, so the compiler does not check the argument order. A wrong
     * order changes which field refers to which button.
     */
    public ThreeButtonBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton) {
        // Zero observed local fields are registered.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @NonNull
    public static ThreeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // The cast fails with ClassCastException if the layout yields another binding type.
        return ((ThreeButtonBinding) ViewDataBinding.inflateInternal(inflater, 2131493071, parent, attachToParent, null));
    }

    @NonNull
    public static ThreeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Detached variant, with no parent and no attachment.
        return ((ThreeButtonBinding) ViewDataBinding.inflateInternal(inflater, 2131493071, null, false, null));
    }

}

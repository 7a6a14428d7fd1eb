/*
 * Holds final references to two MaterialButtons of one layout. The static inflate methods load the
 * layout by a fixed layout id through ViewDataBinding.inflateInternal and cast it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonsBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    /**
     * Passes a local field count of 0 up, then stores both buttons.
     */
    public TwoButtonsBinding(Object obj, View view, MaterialButton firstButton, MaterialButton secondButton) {
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * attachToParent decides whether the root is added to viewGroup.
     */
    public static TwoButtonsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (TwoButtonsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493069, viewGroup, attachToParent, null);
    }

    /**
     * No parent, so the root is returned detached.
     */
    public static TwoButtonsBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (TwoButtonsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493069, null, false, null);
    }
}

/*
 * Holds final references to three sliders and a spinner from one layout. The layout is loaded by a
 * fixed layout id through ViewDataBinding.inflateInternal and cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.slider.Slider;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;

public abstract class SlidersBinding extends ViewDataBinding {
    public final Slider firstSlider;
    public final AppCompatSpinner spinner;
    public final Slider secondSlider;
    public final Slider thirdSlider;

    /**
     * The spinner is declared second among the fields but passed last here, so positional callers
     * follow this order.
     */
    public SlidersBinding(Object obj, View view, Slider firstSlider, Slider secondSlider, Slider thirdSlider, AppCompatSpinner spinner) {
        super(obj, view, 0);
        this.firstSlider = firstSlider;
        this.secondSlider = secondSlider;
        this.thirdSlider = thirdSlider;
        this.spinner = spinner;
    }

    /**
     * attachToParent decides whether the root is added to viewGroup.
     */
    public static SlidersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // The layout id alone picks what is inflated and cast.
        return (SlidersBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492960, viewGroup, attachToParent, null);
    }

    /**
     * No parent, so the root is returned detached.
     */
    public static SlidersBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (SlidersBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492960, null, false, null);
    }
}

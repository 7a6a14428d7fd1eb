/*
 * Gives final references to the parts of one options layout: two buttons, four cards, two
 * LinearLayoutCompat rows, a slider and a spinner. Both static inflate methods pass the same fixed
 * layout id to ViewDataBinding.inflateInternal and cast the result. The constructor copies the ten
 * views into fields and passes a local field count of 0 to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialCardView firstCard;
    public final AppCompatSpinner spinner;
    public final MaterialCardView thirdCard;
    public final MaterialCardView fourthCard;
    public final MaterialCardView secondCard;
    public final LinearLayoutCompat firstLayout;
    public final LinearLayoutCompat secondLayout;
    public final Slider slider;

    /**
     * Parameter order differs from the field declaration order: here the cards run first to fourth
     * and the spinner comes last, so positional callers follow this list.
     */
    public OptionsBinding(Object obj, View view, MaterialButton firstButton, MaterialButton secondButton, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, MaterialCardView fourthCard, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, Slider slider, AppCompatSpinner spinner) {
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.slider = slider;
        this.spinner = spinner;
    }

    /**
     * viewGroup gives the layout params, and attachToParent decides whether the root joins it.
     */
    public static OptionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // The cast assumes the layout id maps to an
        // OptionsBinding subclass.
        return (OptionsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492959, viewGroup, attachToParent, null);
    }

    /**
     * Inflates with no parent, so the caller attaches the root.
     */
    public static OptionsBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (OptionsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492959, null, false, null);
    }
}

/*
 * Keeps two buttons, four square cards, an image view and a slider as final public fields, in the
 * order the constructor receives them, and inflates layout 2131492958 through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.ixronia.qrcode.scanner.presentation.common.SquareMaterialCardView;

public abstract class ColorGridBindingBase extends androidx.databinding.ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final SquareMaterialCardView card1;
    public final SquareMaterialCardView card2;
    public final SquareMaterialCardView card3;
    public final SquareMaterialCardView card4;
    public final ShapeableImageView imageView;
    public final Slider slider;
    /**
     * Callers must pass the views in this exact order: the four card parameters share one type, so
     * swapping two of them compiles but puts the wrong card in each field.
     */
    public ColorGridBindingBase(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, SquareMaterialCardView card1, SquareMaterialCardView card2, SquareMaterialCardView card3, SquareMaterialCardView card4, ShapeableImageView imageView, Slider slider) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.imageView = imageView;
        this.slider = slider;
    }

    /**
     * Both overloads use layout 2131492958; this one attaches the view to root only when
     * attachToRoot is true.
     */
    public static ColorGridBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ColorGridBindingBase)inflateInternal(inflater, 2131492958, root, attachToRoot, null);
    }

    /**
     * Same layout with a null parent and attachToRoot false.
     */
    public static ColorGridBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ColorGridBindingBase)inflateInternal(inflater, 2131492958, null, false, null);
    }
}

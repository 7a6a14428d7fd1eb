/*
 * Exposes the views of a layout as final fields: a BlurView, a progress bar, two buttons, a square
 * image and a title. Inflation goes through ViewDataBinding.inflateInternal with one fixed layout
 * id. The cast to BlurBinding relies on that id producing a subclass of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.SquareShapeableImageView;
import databind.MapperHolder;

import androidx.databinding.ViewDataBinding;
import eightbitlab.com.blurview.BlurView;

public abstract class BlurBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final BlurView blurView;
    public final ProgressBar progressBar;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final SquareShapeableImageView shapeImage;
    public final MaterialTextView titleText;

    /**
     * Arguments come in a different order from the field declarations, with progressBar after
     * shapeImage, so positional callers must follow this parameter list, not the fields.
     */
    public BlurBinding(Object obj, View view, BlurView blurView, MaterialButton firstButton, MaterialButton secondButton, SquareShapeableImageView shapeImage, ProgressBar progressBar, MaterialTextView titleText) {
        super(obj, view, 0);
        this.blurView = blurView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.shapeImage = shapeImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    /**
     * viewGroup gives the layout params, and attachToParent decides whether the root is added to
     * it.
     */
    public static BlurBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (BlurBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493067, viewGroup, attachToParent, null);
    }

    /**
     * Inflates detached, with no parent.
     */
    public static BlurBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (BlurBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493067, null, false, null);
    }
}

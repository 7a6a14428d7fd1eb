/*
 * Holds a square image plus title and subtitle text views from one layout, and inflates that
 * layout. The inflate overloads read BindingUtil.mapper, then call ViewDataBinding.inflateInternal
 * with the same layout number and cast the result to this type. The fields are final and set once
 * in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.SquareShapeableImageView;
import databinding.BindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeableImageBinding extends ViewDataBinding {

    @NonNull
    public final SquareShapeableImageView image;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    /**
     * subtitle and title share a type, so passing them in the wrong order still compiles but swaps
     * the texts.
     */
    public ShapeableImageBinding(Object bindingComponent, View root, SquareShapeableImageView image, MaterialTextView subtitle, MaterialTextView title) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static ShapeableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Throws ClassCastException if the layout yields a binding of another type.
        return ((ShapeableImageBinding) ViewDataBinding.inflateInternal(inflater, 2131492966, parent, attachToParent, null));
    }

    @NonNull
    public static ShapeableImageBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper loads the binding util class before inflating
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Detached variant, with a null parent and no attachment.
        return ((ShapeableImageBinding) ViewDataBinding.inflateInternal(inflater, 2131492966, null, false, null));
    }

}

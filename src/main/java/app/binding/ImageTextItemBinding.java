/*
 * Typed view holder for one inflated layout that keeps its ShapeableImageView as icon and its
 * MaterialTextView as label. CardImageTextBindingImpl extends it and supplies the rebind
 * bookkeeping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextItemBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView icon;

    public final MaterialTextView label;

    public ImageTextItemBinding(Object _bindingComponent, View _root, ShapeableImageView icon, MaterialTextView label) {
        // Passing 0 registers no observable fields, so no data object can mark this binding dirty.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        // When attachToRoot is true, the inflated view is also added to root.
        return (ImageTextItemBinding) inflateInternal(inflater, 2131492989, root, attachToRoot, null);
    }

    public static ImageTextItemBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ImageTextItemBinding) inflateInternal(inflater, 2131492989, null, false, null);
    }
}

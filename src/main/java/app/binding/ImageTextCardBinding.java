/*
 * Exposes the image view and text view of one inflated layout as the final fields icon and label.
 * It creates the binding by inflating that layout with the data binding library. Both inflate
 * overloads pass the same layout id and a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextCardBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView icon;

    public final MaterialTextView label;

    public ImageTextCardBinding(Object _bindingComponent, View _root, ShapeableImageView icon, MaterialTextView label) {
        // Passing 0 registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    public static ImageTextCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = F0.b.a;
        return (ImageTextCardBinding) inflateInternal(inflater, 2131492990, root, attachToRoot, null);
    }

    public static ImageTextCardBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = F0.b.a;
        // With no parent the root stays detached, so attachToRoot is forced to false.
        return (ImageTextCardBinding) inflateInternal(inflater, 2131492990, null, false, null);
    }
}

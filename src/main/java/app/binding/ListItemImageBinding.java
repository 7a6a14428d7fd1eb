/*
 * Abstract binding for a list row with an image and three text views. It stores the views its
 * subclass passes in and offers two inflate overloads that use a null binding component and cast
 * the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemImageBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialTextView action;

  public final ShapeableImageView image;

  public final MaterialTextView subtitle;

  public final MaterialTextView title;

  public ListItemImageBinding(final Object _bindingComponent, final View _root,
      final ShapeableImageView image,
      final MaterialTextView title, final MaterialTextView subtitle,
      final MaterialTextView action) {
    // title, subtitle and action are all MaterialTextView, so the constructor's parameter order,
    // not the field order, decides which view lands where.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.action = action;
  }

  public static ListItemImageBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // reads the shared binder mapper; no binding component is passed on
    DataBinderMapperImpl mapper = F0.b.a;
    return (ListItemImageBinding) inflateInternal(inflater, 2131492993, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  public static ListItemImageBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = F0.b.a;
    return (ListItemImageBinding) inflateInternal(inflater, 2131492993, null, false, null);
  }
}

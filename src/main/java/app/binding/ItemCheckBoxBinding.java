/*
 * Abstract binding for a row holding a check box, an icon and two text views; it only stores the
 * four views handed to its constructor. The two inflate overloads pass a null binding component to
 * inflateInternal and cast the result to this type, so the inflated tree must yield a binding of a
 * compatible class or the cast fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCheckBoxBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialCheckBox checkBox;

  public final AppCompatImageView icon;

  public final MaterialTextView primaryText;

  public final MaterialTextView secondaryText;

  /**
   * Both text views share the type MaterialTextView, so swapping primaryText and secondaryText
   * still compiles; parameter order is the contract.
   */
  public ItemCheckBoxBinding(final Object _bindingComponent, final View _root,
      final MaterialCheckBox checkBox,
      final AppCompatImageView icon, final MaterialTextView primaryText,
      final MaterialTextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public static ItemCheckBoxBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // reads the shared binder mapper; no binding component is passed on
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemCheckBoxBinding) inflateInternal(inflater, 2131492995, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and leaves the returned root unattached.
   */
  public static ItemCheckBoxBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemCheckBoxBinding) inflateInternal(inflater, 2131492995, null, false, null);
  }
}

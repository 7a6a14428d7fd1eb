/*
 * Abstract binding exposing one MaterialButton from its inflated view tree. Its two static inflate
 * overloads pass a null binding component and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;

public abstract class ItemButtonBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialButton button;

  public ItemButtonBinding(final Object _bindingComponent, final View _root,
      final MaterialButton button) {
    // A local field count of 0 means the library tracks no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  public static ItemButtonBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // reads the shared binder mapper; no binding component is passed on
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemButtonBinding) inflateInternal(inflater, 2131492996, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * itself.
   */
  public static ItemButtonBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemButtonBinding) inflateInternal(inflater, 2131492996, null, false, null);
  }
}

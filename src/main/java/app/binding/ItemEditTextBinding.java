/*
 * Abstract binding exposing one TextInputEditText from its inflated view tree. Its two static
 * inflate overloads pass a null binding component and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ItemEditTextBinding extends androidx.databinding.ViewDataBinding {
  public final TextInputEditText input;

  public ItemEditTextBinding(final Object _bindingComponent, final View _root,
      final TextInputEditText input) {
    // Zero local fields, so the library tracks no observable objects.
    super(_bindingComponent, _root, 0);
    this.input = input;
  }

  public static ItemEditTextBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // reads the shared binder mapper; no binding component is passed on
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemEditTextBinding) inflateInternal(inflater, 2131492951, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root.
   */
  public static ItemEditTextBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemEditTextBinding) inflateInternal(inflater, 2131492951, null, false, null);
  }
}

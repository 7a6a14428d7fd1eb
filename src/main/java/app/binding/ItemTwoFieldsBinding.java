/*
 * Abstract binding exposing two text inputs of its inflated view tree. Its two inflate overloads
 * pass a null binding component and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ItemTwoFieldsBinding extends androidx.databinding.ViewDataBinding {
  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public ItemTwoFieldsBinding(final Object _bindingComponent,
      final View _root,
      final TextInputEditText firstInput,
      final TextInputEditText secondInput) {
    // Both views are TextInputEditText, so the order firstInput then secondInput is the only thing
    // that tells them apart.
    super(_bindingComponent, _root, 0);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  public static ItemTwoFieldsBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // reads the shared binder mapper; no binding component is passed on
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemTwoFieldsBinding) inflateInternal(inflater, 2131492954, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the returned root is not attached.
   */
  public static ItemTwoFieldsBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemTwoFieldsBinding) inflateInternal(inflater, 2131492954, null, false, null);
  }
}

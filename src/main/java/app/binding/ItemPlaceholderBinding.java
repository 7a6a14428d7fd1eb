/*
 * Abstract binding with no view fields. Callers supply the local field count, which the other
 * bindings here fix at 0, and two inflate overloads return the result of inflateInternal cast to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public abstract class ItemPlaceholderBinding extends androidx.databinding.ViewDataBinding {
  public ItemPlaceholderBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount) {
    // _localFieldCount sizes the library's table of observed fields and is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemPlaceholderBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // reads the shared binder mapper; no binding component is passed on
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemPlaceholderBinding) inflateInternal(inflater, 2131492994, root, attachToRoot, null);
  }

  public static ItemPlaceholderBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = F0.b.a;
    return (ItemPlaceholderBinding) inflateInternal(inflater, 2131492994, null, false, null);
  }
}

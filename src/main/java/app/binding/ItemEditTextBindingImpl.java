package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemEditTextBindingImpl extends ItemEditTextBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    viewIds.put(2131296530, 1);
  }

  public ItemEditTextBindingImpl(final View root) {
    this(root, F0.e_2.I(root, 2, null, viewIds));
  }

  private ItemEditTextBindingImpl(final View root, final Object[] bindings) {
    super(null, root, (TextInputEditText) bindings[1]);
    this.dirtyFlags = ~0L;
    ((TextInputLayout) bindings[0]).setTag(null);
    K(root);
    G();
  }

  @Override
  public final boolean E() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void B() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void G() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    J();
  }
}

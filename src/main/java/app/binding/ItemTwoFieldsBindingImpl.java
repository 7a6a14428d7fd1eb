package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public final class ItemTwoFieldsBindingImpl extends ItemTwoFieldsBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    viewIds.put(2131297083, 1);
    viewIds.put(2131296548, 2);
    viewIds.put(2131296549, 3);
    viewIds.put(2131296429, 4);
  }

  public ItemTwoFieldsBindingImpl(final View root) {
    this(root, F0.e_2.I(root, 5, null, viewIds));
  }

  private ItemTwoFieldsBindingImpl(final View root, final Object[] bindings) {
    super(null, root, (TextInputEditText) bindings[2], (TextInputEditText) bindings[3]);
    this.dirtyFlags = ~0L;
    ((LinearLayoutCompat) bindings[0]).setTag(null);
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

/*
 * Concrete single-input binding that finds the edit text in an already inflated root via
 * mapBindings. It keeps only a dirty flag.
 */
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
    // Two slots are needed: the root at 0 and the input at 1 from viewIds.
    this(root, mapBindings(null, root, 2, null, viewIds));
  }

  private ItemEditTextBindingImpl(final View root, final Object[] bindings) {
    // bindings[1] is the only mapped view; mapBindings leaves a slot null when no view carries its
    // id, so null would be passed on here.
    super(null, root, (TextInputEditText) bindings[1]);
    this.dirtyFlags = ~0L;
    ((TextInputLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

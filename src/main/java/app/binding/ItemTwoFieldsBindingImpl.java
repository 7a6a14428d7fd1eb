/*
 * Concrete two-input binding that finds its views in an inflated root via mapBindings. It keeps a
 * dirty flag with no variables to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public final class ItemTwoFieldsBindingImpl extends ItemTwoFieldsBinding {
  /**
   * Four ids map to slots 1 to 4 of a five-slot array, but only slots 2 and 3 become fields.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    viewIds.put(2131297083, 1);
    viewIds.put(2131296548, 2);
    viewIds.put(2131296549, 3);
    viewIds.put(2131296429, 4);
  }

  public ItemTwoFieldsBindingImpl(final View root) {
    this(root, mapBindings(null, root, 5, null, viewIds));
  }

  private ItemTwoFieldsBindingImpl(final View root, final Object[] bindings) {
    // Slot 2 becomes firstInput and slot 3 becomes secondInput; the views in slots 1 and 4 are
    // located but not kept in fields.
    super(null, root, (TextInputEditText) bindings[2], (TextInputEditText) bindings[3]);
    this.dirtyFlags = ~0L;
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind, so a pending binding is reported until
    // executeBindings clears it.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Concrete two-input binding that finds its views through mapBindings on an already inflated root.
 * It keeps only a dirty flag, since it has no variables or observable fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public final class FormTwoFieldsBindingImpl extends TwoFieldFormBinding {
  /**
   * Maps view id to array slot; the two entries fill slots 1 and 2 of a three-slot array.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    viewIds.put(2131296551, 1);
    viewIds.put(2131296547, 2);
  }

  public FormTwoFieldsBindingImpl(final View root) {
    this(root, mapBindings(null, root, 3, null, viewIds));
  }

  private FormTwoFieldsBindingImpl(final View root, final Object[] bindings) {
    // Slot 2 is passed first and slot 1 second, to match the superclass constructor's positional
    // order.
    super(null, root, (TextInputEditText) bindings[2], (TextInputEditText) bindings[1]);
    this.dirtyFlags = ~0L;
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1 and requests a rebind; executeBindings later resets it to 0.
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
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }
}

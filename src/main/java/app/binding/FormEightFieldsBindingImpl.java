/*
 * Concrete binding that locates the eight inputs in an already inflated root through mapBindings.
 * It keeps a dirty flag but has no bound variables to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class FormEightFieldsBindingImpl extends FormEightFieldsBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 8 are each
   * used once, and slot 0 is read as the root frame.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags;

  public final FrameLayout rootFrame;

  static {
    viewIds.put(2131296540, 1);
    viewIds.put(2131296532, 2);
    viewIds.put(2131296536, 3);
    viewIds.put(2131296557, 4);
    viewIds.put(2131296535, 5);
    viewIds.put(2131296556, 6);
    viewIds.put(2131296539, 7);
    viewIds.put(2131296538, 8);
  }

  public FormEightFieldsBindingImpl(final View root) {
    // Nine slots are needed: the root at 0 plus the eight ids in the table.
    this(root, mapBindings(null, root, 9, null, viewIds));
  }

  private FormEightFieldsBindingImpl(final View root, final Object[] bindings) {
    // Views are passed by slot position. For example, the view registered with slot 2 becomes
    // firstNameInput and the one with slot 1 becomes confirmInput.
    super(null, root, (TextInputEditText) bindings[2], (TextInputEditText) bindings[5], (TextInputEditText) bindings[3], (TextInputEditText) bindings[8], (TextInputEditText) bindings[7], (TextInputEditText) bindings[1], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4]);
    this.dirtyFlags = ~0L;
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the root frame's plain tag before setRootTag stores this binding on the root.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones flag with 1 and schedules a rebind, so hasPendingBindings reports
    // true until executeBindings runs.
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
      // With no variables there is nothing to write into views, so clearing the flag is the only
      // effect.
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
    // This layout has no variable ids, so every call reports the variable as not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Concrete form binding that finds its thirteen inputs in an inflated root via mapBindings. It
 * keeps a dirty flag with no variables to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public final class ProfileFormBindingImpl extends ProfileFormBinding {
  /**
   * Maps view id to slot for thirteen ids, with values 1 to 13 each used once; slot 0 is the root
   * layout.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    viewIds.put(2131296542, 1);
    viewIds.put(2131296544, 2);
    viewIds.put(2131296550, 3);
    viewIds.put(2131296543, 4);
    viewIds.put(2131296551, 5);
    viewIds.put(2131296541, 6);
    viewIds.put(2131296537, 7);
    viewIds.put(2131296558, 8);
    viewIds.put(2131296554, 9);
    viewIds.put(2131296552, 10);
    viewIds.put(2131296553, 11);
    viewIds.put(2131296533, 12);
    viewIds.put(2131296534, 13);
  }

  public ProfileFormBindingImpl(final View root) {
    // Fourteen slots are needed: the root plus the thirteen mapped inputs.
    this(root, mapBindings(null, root, 14, null, viewIds));
  }

  private ProfileFormBindingImpl(final View root, final Object[] bindings) {
    // Slots are not in field order: slot 12 becomes nameInput, slot 13 emailInput, slot 7
    // phoneInput and slot 8 extraInput. Changing only the table or only this list breaks the
    // pairing.
    super(null, root, (TextInputEditText) bindings[12], (TextInputEditText) bindings[13], (TextInputEditText) bindings[7], (TextInputEditText) bindings[6], (TextInputEditText) bindings[1], (TextInputEditText) bindings[4], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3], (TextInputEditText) bindings[5], (TextInputEditText) bindings[10], (TextInputEditText) bindings[11], (TextInputEditText) bindings[9], (TextInputEditText) bindings[8]);
    this.dirtyFlags = ~0L;
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings is true until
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
    // No variable ids exist here, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }
}

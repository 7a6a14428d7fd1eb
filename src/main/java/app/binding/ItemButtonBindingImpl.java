/*
 * Concrete button binding built from a MaterialButton the caller has already found, rather than by
 * scanning a root view. It keeps only a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ItemButtonBindingImpl extends ItemButtonBinding {
  /**
   * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings is false
   * until invalidateAll runs.
   */
  public long dirtyFlags;

  public ItemButtonBindingImpl(final Object _bindingComponent, final View root,
      final MaterialButton button) {
    super(_bindingComponent, root, button);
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

  /**
   * Public form of the library helper that passes a null binding component; numBindings must be
   * greater than every slot value in viewsWithIds.
   */
  public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return mapBindings(null, view, numBindings, includes, viewsWithIds);
  }
}

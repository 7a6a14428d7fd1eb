/*
 * Concrete placeholder binding that forwards its field count to the superclass and keeps a dirty
 * flag with nothing to bind. It also exposes public forms of mapBindings and setRootTag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemPlaceholderBindingImpl extends ItemPlaceholderBinding {
  /**
   * Stays 0 after construction; only invalidateAll raises it, to 1.
   */
  public long dirtyFlags;

  public ItemPlaceholderBindingImpl(final Object _bindingComponent, final View root,
      final int _localFieldCount) {
    super(_bindingComponent, root, _localFieldCount);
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
    // Always returns false, even when _localFieldCount is above zero, so no field change ever
    // triggers a rebind.
    return false;
  }

  /**
   * Passes a null binding component; numBindings must be greater than every slot value in
   * viewsWithIds.
   */
  public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return mapBindings(null, view, numBindings, includes, viewsWithIds);
  }

  @Override
  public void setRootTag(View view) {
    super.setRootTag(view);
  }
}

/*
 * Concrete check-box row binding that takes its four views directly instead of scanning a root. It
 * keeps a dirty flag with no variables to apply and exposes public forms of mapBindings and
 * setRootTag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCheckBoxBindingImpl extends ItemCheckBoxBinding {
  /**
   * Maps view id to slot, using values 1 to 4; ids 2131296653 and 2131297075 are also keys in
   * ItemScannerCardBindingImpl's table.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Zero after construction, because the constructor does not call invalidateAll.
   */
  public long dirtyFlags;

  static {
    viewIds.put(2131296653, 1);
    viewIds.put(2131297075, 2);
    viewIds.put(2131297062, 3);
    viewIds.put(2131296428, 4);
  }

  public ItemCheckBoxBindingImpl(final Object _bindingComponent, final View root,
      final MaterialCheckBox checkBox, final AppCompatImageView icon,
      final MaterialTextView primaryText, final MaterialTextView secondaryText) {
    super(_bindingComponent, root, checkBox, icon, primaryText, secondaryText);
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
    // The lock is released before this call, so scheduling the rebind happens outside the
    // synchronized block.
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
   * Forwards with a null binding component; numBindings must be greater than the largest slot
   * value in viewsWithIds.
   */
  public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return mapBindings(null, view, numBindings, includes, viewsWithIds);
  }

  @Override
  public void setRootTag(View view) {
    super.setRootTag(view);
  }
}

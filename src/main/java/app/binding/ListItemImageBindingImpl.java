/*
 * Concrete list-row binding that takes its four views directly and keeps a dirty flag with nothing
 * to bind. It also exposes public forms of mapBindings and setRootTag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ListItemImageBindingImpl extends ListItemImageBinding {
  /**
   * Five view ids mapped to slots 1 to 5, so a mapBindings call using this table needs at least
   * six slots.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at 0; the constructor does not invalidate, so no rebind is pending until invalidateAll
   * runs.
   */
  public long dirtyFlags;

  static {
    viewIds.put(2131296664, 1);
    viewIds.put(2131297075, 2);
    viewIds.put(2131297060, 3);
    viewIds.put(2131297061, 4);
    viewIds.put(2131296655, 5);
  }

  public ListItemImageBindingImpl(final Object _bindingComponent, final View root,
      final ShapeableImageView image, final MaterialTextView title,
      final MaterialTextView subtitle, final MaterialTextView action) {
    super(_bindingComponent, root, image, title, subtitle, action);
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
    // Called after the lock is released, so scheduling the rebind happens outside the synchronized
    // block.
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
   * Forwards to the library helper with a null binding component.
   */
  public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return mapBindings(null, view, numBindings, includes, viewsWithIds);
  }

  @Override
  public void setRootTag(View view) {
    super.setRootTag(view);
  }
}

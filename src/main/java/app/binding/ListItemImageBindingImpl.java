package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ListItemImageBindingImpl extends ListItemImageBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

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

  public ListItemImageBindingImpl(View root) {
    this(root, mapBindings(null, root, 6, null, viewIds));
  }

  private ListItemImageBindingImpl(View root, Object[] bindings) {
    this(null, root, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2]);
    AppCompatImageView icon = (AppCompatImageView) bindings[5];
    this.dirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The dirty check reads the flags under the same lock that executeBindings() and invalidateAll() write them with.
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

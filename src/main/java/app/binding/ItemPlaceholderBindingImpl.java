package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemPlaceholderBindingImpl extends ItemPlaceholderBinding {
  public long dirtyFlags;

  public ItemPlaceholderBindingImpl(final Object _bindingComponent, final View root,
      final int _localFieldCount) {
    super(_bindingComponent, root, _localFieldCount);
  }

  public ItemPlaceholderBindingImpl(View root) {
    this(root, mapBindings(null, root, 1, null, null));
  }

  private ItemPlaceholderBindingImpl(View root, Object[] bindings) {
    this(null, root, 0);
    this.dirtyFlags = -1L;
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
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

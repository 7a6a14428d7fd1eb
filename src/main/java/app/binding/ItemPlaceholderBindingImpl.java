package app.binding;

import android.view.View;

public final class ItemPlaceholderBindingImpl extends ItemPlaceholderBinding {
  public long dirtyFlags;

  public ItemPlaceholderBindingImpl(final Object _bindingComponent, final View root,
      final int _localFieldCount) {
    super(_bindingComponent, root, _localFieldCount);
  }

  @Override
  public final boolean E() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void B() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void G() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    J();
  }
}

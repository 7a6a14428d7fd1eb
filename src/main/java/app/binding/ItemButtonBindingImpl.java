package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ItemButtonBindingImpl extends ItemButtonBinding {
  public long dirtyFlags;

  public ItemButtonBindingImpl(final Object _bindingComponent, final View root,
      final MaterialButton button) {
    super(_bindingComponent, root, button);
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

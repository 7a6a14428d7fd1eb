package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCheckBoxBindingImpl extends ItemCheckBoxBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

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

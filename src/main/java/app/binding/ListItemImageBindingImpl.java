package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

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

  @Override
  public final boolean E() {
    synchronized(this) {
      // The dirty check reads the flags under the same lock that B() and G() write them with.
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

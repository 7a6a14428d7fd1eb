package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.SquareMaterialCardView;

public final class ItemScannerCardBindingImpl extends ItemScannerCardBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags;

  public final FrameLayout rootFrame;

  static {
    viewIds.put(2131296426, 1);
    viewIds.put(2131297075, 2);
    viewIds.put(2131296653, 3);
    viewIds.put(2131296662, 4);
  }

  public ItemScannerCardBindingImpl(final View root) {
    this(root, F0.e_2.I(root, 5, null, viewIds));
  }

  private ItemScannerCardBindingImpl(final View root, final Object[] bindings) {
    super(null, root, (SquareMaterialCardView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[2]);
    this.dirtyFlags = ~0L;
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    K(root);
    G();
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

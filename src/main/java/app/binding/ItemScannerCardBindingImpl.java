/*
 * Concrete card binding that locates its four views in an inflated root via mapBindings and keeps
 * the root frame in a field. It tracks only a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.qrcode.scanner.presentation.common.SquareMaterialCardView;

public final class ItemScannerCardBindingImpl extends ItemScannerCardBinding {
  /**
   * Maps view id to slot, using values 1 to 4 of a five-slot array whose slot 0 is the root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags;

  /**
   * The root FrameLayout taken from slot 0, kept separately from the card view.
   */
  public final FrameLayout rootFrame;

  static {
    viewIds.put(2131296426, 1);
    viewIds.put(2131297075, 2);
    viewIds.put(2131296653, 3);
    viewIds.put(2131296662, 4);
  }

  public ItemScannerCardBindingImpl(final View root) {
    this(root, mapBindings(null, root, 5, null, viewIds));
  }

  private ItemScannerCardBindingImpl(final View root, final Object[] bindings) {
    // Traced by slot: 1 is the card, 3 is imageFront, 4 is imageBack and 2 is the label; each cast
    // throws if a view of another type sits in its slot.
    super(null, root, (SquareMaterialCardView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[2]);
    this.dirtyFlags = ~0L;
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Replaces the all-ones flag with 1 and asks the library for a rebind.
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

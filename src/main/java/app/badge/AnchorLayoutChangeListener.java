/*
 * Keeps a badge's anchor position current. For type 0, each layout change of the view it is
 * attached to writes the view's on-screen x into the badge's anchorX and refreshes the badge's
 * visibleFrame. getHorizontalOffset reads both values when it clamps the badge.
 */
package app.badge;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class AnchorLayoutChangeListener implements View.OnLayoutChangeListener {
  public final int type;
  public final Object target;

  public AnchorLayoutChangeListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    switch (type) {
      case 0:
        BadgeDrawable badge = (BadgeDrawable) target;
        // getLocationOnScreen fills index 0 with x and index 1 with y. Only x is kept, because the
        // badge shifts only sideways.
        final int[] value = new int[2];
        v.getLocationOnScreen(value);
        badge.anchorX = value[0];
        v.getWindowVisibleDisplayFrame(badge.visibleFrame);
        break;
      default:
        BottomAppBar.Behavior behavior = (BottomAppBar.Behavior) target;
        //noinspection ConstantConditions
        behavior.getClass();
        throw null;
    }
  }
}

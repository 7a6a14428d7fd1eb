/*
 * Touch listener whose mode 0 consumes every touch; any other mode stops the parent from
 * intercepting during a gesture, releases that on ACTION_UP, and returns false so the view still
 * handles the event.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class NonEditorTouchListener implements View.OnTouchListener {

  public final int mode;

  public NonEditorTouchListener(int mode) {
    this.mode = mode;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (this.mode) {
      case 0:
        return true;
      case 1:
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 keeps only the action bits, and 1 is ACTION_UP.
        if ((motionEvent.getAction() & 255) == 1) {
          view.getParent().requestDisallowInterceptTouchEvent(false);
          return false;
        }
        return false;
      default:
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((motionEvent.getAction() & 255) == 1) {
          view.getParent().requestDisallowInterceptTouchEvent(false);
          return false;
        }
        return false;
    }
  }
}

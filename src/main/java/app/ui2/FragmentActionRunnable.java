package app.ui2;

import androidx.fragment.app.V_2;
import androidx.fragment.app.W_2;

public final class FragmentActionRunnable implements Runnable {

  public final FragmentController owner;
  public final boolean immediate;

  /**
   * Mode 0 pops one back stack entry.
   */
  public FragmentActionRunnable(FragmentController owner, boolean immediate)
  {
    this.mode = 0;
    this.owner = owner;
    this.immediate = immediate;
  }

  /**
   * Mode 1 is never immediate, so it always queues the pop.
   */
  public FragmentActionRunnable(FragmentController owner)
  {
    this.mode = 1;
    this.owner = owner;
    this.immediate = false;
  }

  public final int mode;
  @Override
  public final void run() {
    switch (mode) {
      case 0:
        W_2 fragmentManager = (W_2) owner.fragmentManager;
        if (immediate) {
          fragmentManager.O();
        } else {
          fragmentManager.w(new V_2(fragmentManager, -1, 0), false);
        }
        break;
      default:
        fragmentManager = (W_2) owner.fragmentManager;
        // Does nothing when the back stack is empty.
        if (fragmentManager.D() > 0) {
          if (immediate) {
            // Flag 1 pops inclusively, down to the bottom entry.
            fragmentManager.P(-1, 1);
          } else {
            fragmentManager.w(new V_2(fragmentManager, -1, 1), false);
          }
        }
    }
  }
}

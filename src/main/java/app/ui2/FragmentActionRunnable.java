/*
 * Runnable that pops the owner's fragment back stack: mode 0 pops the top entry, immediately or
 * scheduled as immediate says, and mode 1 clears the whole stack only when it is non-empty.
 */
package app.ui2;

import androidx.fragment.app.FragmentManager;

public final class FragmentActionRunnable implements Runnable {

  public final FragmentNavigator owner;
  public final boolean immediate;

  public FragmentActionRunnable(FragmentNavigator owner, boolean immediate)
  {
    this.mode = 0;
    this.owner = owner;
    this.immediate = immediate;
  }

  public FragmentActionRunnable(FragmentNavigator owner)
  {
    // This constructor fixes immediate to false, so mode 1 always uses the scheduled popBackStack.
    this.mode = 1;
    this.owner = owner;
    this.immediate = false;
  }

  public final int mode;
  @Override
  public final void run() {
    switch (mode) {
      case 0:
        FragmentManager fragmentManager = owner.fragmentManager;
        if (immediate) {
          fragmentManager.popBackStackImmediate();
        } else {
          fragmentManager.popBackStack();
        }
        break;
      default:
        fragmentManager = owner.fragmentManager;
        if (fragmentManager.getBackStackEntryCount() > 0) {
          if (immediate) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the stack.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
          } else {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
          }
        }
    }
  }
}

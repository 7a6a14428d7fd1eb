package app.ui2;

import androidx.fragment.app.B_2;
import androidx.fragment.app.W_2;

import purchase.PurchaseItemView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Back-press callback whose kind selects the action: 0 for a ManagedActivity, 1 for a fragment
 * manager, anything else for a PurchaseItemView.
 */
public final class BackPressHandler
{
  public int kind;
  public Object target;

  public final CopyOnWriteArrayList listeners;
  public boolean enabled;
  public functions.Callback callback;

  public BackPressHandler(Object target, int kind)
  {
    // Enabled when created for an activity or a view.
    this(true);
    this.kind = kind;
    this.target = target;
  }

  public BackPressHandler(W_2 fragmentManager)
  {
    // Created disabled when it belongs to a fragment manager.
    this(false);
    this.kind = 1;
    this.target = fragmentManager;
  }

  public BackPressHandler(boolean enabled)
  {
    this.enabled = enabled;
    this.listeners = new CopyOnWriteArrayList();
  }
  public final void handleBackPressed()
  {
    switch (kind)
    {
      case 0:
        ManagedActivity activity = (ManagedActivity) target;

        // the current fragment may consume the back press; otherwise pop the stack or close
        B_2 fragment = activity.getFragmentController().getCurrentFragment();
        if (!(fragment instanceof ScanTabFragment) || !((ScanTabFragment) fragment).consumeBackPress())
          if (((W_2) activity.getFragmentController().fragmentManager).D() != 0)
            activity.getFragmentController().popBack(false);
          else
          {
            activity.finish();
          }
        break;

      case 1:
        W_2 fragmentManager = (W_2) target;
        // Pending transactions run first, so the check below sees the current state.
        fragmentManager.y(true);
        if (fragmentManager.h.a)
          fragmentManager.O();
        else
          fragmentManager.g.b();
        break;

      default:
        ((PurchaseItemView) target).handleBack();
        break;
    }

  }
}

package app.ui2;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.purchase.PurchaseItemView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Back-press callback whose kind selects the action: 0 for a ManagedActivity, anything else for a
 * PurchaseItemView.
 */
public final class BackPressHandler extends OnBackPressedCallback
{
  public int kind;
  public Object target;

  public BackPressHandler(Object target, int kind)
  {
    // Enabled when created for an activity or a view.
    super(true);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void handleOnBackPressed()
  {
    switch (kind)
    {
      case 0:
        ManagedActivity activity = (ManagedActivity) target;

        // the current fragment may consume the back press; otherwise pop the stack or close
        Fragment fragment = activity.getNavigator().getCurrentFragment();
        if (!(fragment instanceof ScanTabFragment) || !((ScanTabFragment) fragment).consumeBackPress())
          if (activity.getNavigator().fragmentManager.getBackStackEntryCount() != 0)
            activity.getNavigator().popBack(false);
          else
          {
            activity.finish();
          }
        break;

      default:
        ((PurchaseItemView) target).handleBack();
        break;
    }

  }
}

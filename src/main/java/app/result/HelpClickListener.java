/*
 * Handles clicks on the help screen. Type 0 leaves the screen, type 1 opens the barcode-type
 * screen and every other type opens the onboarding screen. Both navigation branches take the same
 * steps on the fragment's navigator. They prepare it, hide the current fragment if there is one,
 * add the new fragment to the container tagged with its class name, push that name on the back
 * stack and commit even after state was saved.
 */
package app.result;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixronia.qrcode.scanner.App;

import app.ui.BarcodeTypeFragment;
import app.ui.OnboardingFragment;
import app.ui2.FragmentNavigator;

public final class HelpClickListener implements View.OnClickListener
{
    public final int type;
    public final HelpFragment owner;

    public HelpClickListener(HelpFragment owner, int type)
    {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        switch(type)
        {
            case 0:
                owner.popBack();
            break;

            case 1:
            {
                App.logEvent("f_help__click_support_barcode");
                FragmentNavigator navigator = owner.getNavigator();
                BarcodeTypeFragment fragment = new BarcodeTypeFragment();
                // beforeNavigate runs before the transaction is built, the same order
                // ResultClickListener uses for its home action.
                navigator.beforeNavigate();
                FragmentManager fragmentManager = (FragmentManager) navigator.fragmentManager;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(4097);
                // Hiding instead of replacing keeps the previous fragment and its view alive, so
                // popping the back stack shows it again as it was.
                if(navigator.getCurrentFragment() != null)
                    transaction.hide(navigator.getCurrentFragment());
                String name = BarcodeTypeFragment.class.getName();
                transaction.add(navigator.containerId, fragment, name);
                // The back-stack entry is named after the class, matching the tag used in add.
                transaction.addToBackStack(BarcodeTypeFragment.class.getName());
                // commitAllowingStateLoss does not throw after the activity has saved its state,
                // but a transaction committed then can be lost if the activity is recreated.
                transaction.commitAllowingStateLoss();
            }
            break;

            default:
            {
                App.logEvent("f_help__click_tip_scan");
                FragmentNavigator navigator = owner.getNavigator();
                OnboardingFragment fragment = new OnboardingFragment();
                navigator.beforeNavigate();
                FragmentManager fragmentManager = (FragmentManager) navigator.fragmentManager;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(4097);
                if(navigator.getCurrentFragment() != null)
                    transaction.hide(navigator.getCurrentFragment());
                String name = OnboardingFragment.class.getName();
                transaction.add(navigator.containerId, fragment, name);
                transaction.addToBackStack(OnboardingFragment.class.getName());
                transaction.commitAllowingStateLoss();
            }
            break;
        }
    }
}

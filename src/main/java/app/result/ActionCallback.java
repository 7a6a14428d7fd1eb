/*
 * One callback class whose accept behaviour is chosen by the type fixed at construction. Type 0
 * takes a scanned string: it dismisses the shared banner popup, then shows a toast for null or
 * leaves the screen otherwise. Type 1 shows a drawable or a placeholder frame. Type 2 applies one
 * of five reset choices to the selected settings and pushes the result to the child settings
 * pages. Any other type routes a drawable through a rewarded ad before handing it to a
 * ResultDispatcher.
 */
package app.result;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import app.function.AdCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixronia.qrcode.scanner.App;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.ActionConsumer;
import app.ads.ActionDispatcher;
import app.ads.DualFullScreenAd;
import app.ads.RewardFlagAction;
import app.ads.RewardedAdLoader;
import app.callback.RewardResultCallback;
import app.popup.ResultDispatcher;
import app.ui.settings.BaseSettingsFragment;
import ui.model.AppSettings;
import app.di.AdManager;
import app.ui2.ScanTabFragment;
import app.qrcode.util.ScanUtils;
import popup.BasePopup;

public final class ActionCallback implements AdCallback
{
    public final int type;
    public final CustomizeFragment owner;

    public ActionCallback(CustomizeFragment owner, int type)
    {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value)
    {
        switch(type)
        {
            default:
                // Here value must be a Drawable, and any other type throws ClassCastException.
                Drawable image = (Drawable) value;

                // Nothing happens once the fragment has lost its context or its view binding.
                if(owner.getContext() == null || owner.binding == null)
                    break;

                FragmentActivity activity = owner.getActivity();
                ResultDispatcher callback = new ResultDispatcher(6, owner, image);

                // With no activity, the dispatcher is called with false at once. With an unusable
                // or unready rewarded ad, it is called with true. Only a ready ad leads on to the
                // show below.
                if(activity == null) { callback.accept(false); break; }

                RewardedAdLoader ad = AdManager.getInstance().getAd(RewardedAdLoader.class, "id_rewarded");

                if(!AdManager.isUsable(ad, null) || !ad.isReady()) { callback.accept(true); break; }

                // One AtomicBoolean goes to both the result callback and the flag action, so both
                // read and write the same flag across the ad's callbacks.
                AtomicBoolean consume = new AtomicBoolean(false);
                AdManager adManager = AdManager.getInstance();
                RewardResultCallback resultCallback = new RewardResultCallback(14, callback, consume);
                RewardFlagAction flagAction = new RewardFlagAction(consume, 14);
                // The same id is looked up again, this time as a DualFullScreenAd, and that object
                // performs the show. It is shown only if isUsableOrNotify accepts it.
                DualFullScreenAd fullScreenAd = (DualFullScreenAd) adManager.getAd(DualFullScreenAd.class, "id_rewarded");

                if(AdManager.isUsableOrNotify(fullScreenAd, resultCallback))
                    fullScreenAd.showWithFallback("id_rewarded", activity, false, resultCallback, flagAction);
            break;

            case 2:
                // value is an Integer choice from 0 to 4, and each choice runs its own
                // ActionDispatcher code on the selected settings. For example, choice 2 runs
                // ActionDispatcher(13). Other numbers skip straight to the refresh below.
                switch((Integer) value)
                {
                    case 0:
                        owner.getSelectedOption().ifPresent(new ActionDispatcher(11));
                    break;

                    case 1:
                        owner.getSelectedOption().ifPresent(new ActionDispatcher(12));
                    break;

                    case 2:
                        owner.getSelectedOption().ifPresent(new ActionDispatcher(13));
                    break;

                    case 3:
                        owner.getSelectedOption().ifPresent(new ActionDispatcher(14));
                    break;

                    case 4:
                        owner.getSelectedOption().ifPresent(new ActionDispatcher(15));
                    break;
                }

                // The presenter, if still attached, then gets ActionConsumer 6, the same step
                // refreshPager runs after building the pager.
                Optional.ofNullable(owner.presenter).ifPresent(new ActionConsumer(owner, 6));

                AppSettings updated = (AppSettings) owner.getSelectedOption().orElse(null);

                // Child pages are updated only when settings exist and the pager has an adapter,
                // as it does once refreshPager has built it.
                if(updated == null || owner.binding.viewPager.getAdapter() == null) break;

                // Every BaseSettingsFragment child receives the same updated settings object, and
                // other child fragments are skipped.
                for(Fragment fragment : (List<Fragment>) owner.getChildFragmentManager().getFragments())
                {
                    if(fragment instanceof BaseSettingsFragment customizeFragment)
                        customizeFragment.onSettingsUpdated(updated);
                }
            break;

            case 1:
                Drawable drawable = (Drawable) value;

                // Without a view there is nothing to show, whether or not the drawable is null.
                if(owner.binding == null) break;
                // A null drawable shows the placeholder frame and leaves the image view as it was.
                // A non-null drawable hides the frame and is shown in the image view.
                if(drawable == null)
                    owner.binding.frameLayout.setVisibility(View.VISIBLE);
                else
                {
                    owner.binding.frameLayout.setVisibility(View.GONE);
                    owner.binding.imageView.setImageDrawable(drawable);
                }
            break;

            case 0:
                String barcodeResult = (String) value;
                ScanTabFragment scanTabFragment = owner;

                BasePopup scanner = ScanUtils.currentBanner;
                // The banner in the static ScanUtils.currentBanner is dismissed and the field
                // cleared before the result is handled, so a later result finds nothing left to
                // dismiss.
                if(scanner != null) { scanner.dismiss(); ScanUtils.currentBanner = null; }

                // A null result shows a toast, and a non-null result leaves the screen.
                if(barcodeResult == null)
                    Toast.makeText(App.instance, 2131886475, Toast.LENGTH_SHORT).show();
                else
                    scanTabFragment.popBack();
            break;
        }
    }
}

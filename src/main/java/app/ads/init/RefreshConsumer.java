/*
 * Applies one of two actions to each BaseAd it is handed, chosen by kind. Kind 0 loads the ad when
 * it needs a load and AdManager.shouldLoad allows it. Any other kind resets the ad's state first
 * and then loads it under the same check.
 */
package app.ads.init;

import app.ads.BaseAd;
import app.di.AdManager;

import android.app.Application;

import java.util.function.Consumer;

public final class RefreshConsumer implements Consumer
{
    public final int kind;

    public final Application application;

    public RefreshConsumer(Application application, int kind)
    {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final void accept(Object obj)
    {
        // Every kind other than 0 takes the reset path, not only 1.
        switch (kind)
        {
            case 0:
                BaseAd baseAd1 = (BaseAd)obj;
                if (baseAd1.needsLoad())
                {
                    AdManager.getInstance();
                    if (AdManager.shouldLoad(baseAd1, null))
                    {
                        baseAd1.load(application, null, null);
                    }
                }
                return;

            default:
                BaseAd baseAd = (BaseAd)obj;
                baseAd.onResumed();
                // Any pending load is cancelled before the fields are cleared.
                if (baseAd.pendingLoad != null)
                {
                    baseAd.pendingLoad.cancel();
                    baseAd.pendingLoad = null;
                }
                // After the reset the ad has no ad object, a zero load time, is neither loading
                // nor showing and is marked ready; shouldLoad is then asked on that fresh state.
                baseAd.ad = null;
                baseAd.loadedAtMillis = 0L;
                baseAd.loading = false;
                baseAd.showing = false;
                baseAd.ready = true;
                AdManager.getInstance();
                if (AdManager.shouldLoad(baseAd, null))
                {
                    baseAd.load(application, null, null);
                }
                return;
        }
    }
}

/*
 * Loads and shows app open ads through the Google Mobile Ads SDK, on top of the shared
 * FullScreenAd base that supplies the ad unit id. startLoad builds the request and passes the
 * outcome to an AppOpenLoadCallback. showAd later receives that loaded ad as a plain Object.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoader extends FullScreenAd {
    public AppOpenAdLoader(String str, long j) {
        super(str, j);
    }

    @Override
    public final AdRequest buildRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Caps the request's HTTP timeout at 5000 ms, so a slow network fails the load after five
        // seconds.
        builder.setHttpTimeoutMillis(5000);
        return builder.build();
    }

    @Override
    public final void showAd(Activity activity, Object obj, FullScreenCallback adContentCallback) {
        // The cast requires obj to be the AppOpenAd from a successful load; any other object
        // throws ClassCastException.
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        appOpenAd.setFullScreenContentCallback(adContentCallback);
        appOpenAd.show(activity);
    }

    @Override
    public final void startLoad(Context context, LoadCallback loadCallback) {
        AppOpenAd.load(context, getAdUnitId(), buildRequest(), new AppOpenLoadCallback(this, loadCallback));
    }
}

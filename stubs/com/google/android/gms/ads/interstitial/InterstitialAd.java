// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here: plain ads that show and close, nothing is fetched.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.PlainAd;

public class InterstitialAd {
    private final PlainAd ad;

    private InterstitialAd(String adUnitId) {
        ad = new PlainAd(adUnitId);
    }

    /**
     * Always answers with a new ad and ignores the context and request. Unlike the SDK, no load
     * fails here.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        PlainAd.deliver(() -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        ad.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        ad.onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        ad.showFullScreen(activity, "Interstitial", null);
    }
}

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here: plain ads that show and close, nothing is fetched.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** A plain native ad: a headline, a body, a call to action and a solid square icon. */
public class NativeAd {
    private final String adUnitId;
    private Image icon;
    private boolean destroyed;

    public NativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
        this.icon = new Image(new ColorDrawable(Color.rgb(255, 193, 7)));
    }

    public String getHeadline() {
        return destroyed ? null : "Ad";
    }

    public String getBody() {
        return destroyed ? null : "A plain ad shown in place of a served one.";
    }

    public String getCallToAction() {
        return destroyed ? null : "Open";
    }

    public Image getIcon() {
        return destroyed ? null : icon;
    }

    public void destroy() {
        destroyed = true;
        icon = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }

    }
}

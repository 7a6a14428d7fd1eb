package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/** Reports an ad's paid event as revenue; kind only tells the ad formats apart. */
public final class PaidEventListener implements OnPaidEventListener {
    public final BaseAd owner;
    public final int kind;

    public PaidEventListener(BaseAd owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Every kind reports the same way, with the raw AdValue.
        owner.reportPaidEvent(adValue);
    }
}

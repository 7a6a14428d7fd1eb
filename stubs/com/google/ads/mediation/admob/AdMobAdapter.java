// Stand-in for the AdMob adapter (com.google.android.gms:play-services-ads), not served here: it names the network whose extras a request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

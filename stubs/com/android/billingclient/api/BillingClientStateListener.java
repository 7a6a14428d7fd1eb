// Stand-in for Google Play Billing (com.android.billingclient:billing), not served here: a store that takes no payment and holds no purchase unless a test puts one there.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

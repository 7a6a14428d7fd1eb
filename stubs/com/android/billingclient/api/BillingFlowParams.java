// Stand-in for Google Play Billing (com.android.billingclient:billing), not served here: a store that takes no payment and holds no purchase unless a test puts one there.
package com.android.billingclient.api;

import java.util.List;

/**
 * What a billing flow buys. The paywall fills it in itself, field by field, as the library's
 * builder would.
 */
public final class BillingFlowParams {
    // Whether the first product names its package.
    public boolean hasPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public List skuDetailsList;
    public boolean vrPurchaseFlow;
    public List productDetailsParamsList;

    /** Replacing an owned subscription: the old purchase and how it is replaced. */
    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int replacementMode;
        public String originalExternalTransactionId;
    }

    /** One product of the flow, with the offer bought. */
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            productDetails = builder.productDetails;
            offerToken = builder.offerToken;
        }

        /** Filled in by the paywall, then checked before the params are made from it. */
        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }
}

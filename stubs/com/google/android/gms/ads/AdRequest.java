// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here: plain ads that show and close, nothing is fetched.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing reads these values in this stub, and loads answer the same whatever they hold, unlike
 * the SDK, which applies them when fetching.
 */
public class AdRequest {
    private final int httpTimeoutMillis;
    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(Builder builder) {
        httpTimeoutMillis = builder.httpTimeoutMillis;
        networkExtras = new HashMap<>(builder.networkExtras);
    }

    public static class Builder {
        private int httpTimeoutMillis = 60000;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            this.httpTimeoutMillis = httpTimeoutMillis;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** A set of config values, each kept as text under its key. */
public class ConfigContainer {
    private final JSONObject configs;

    private ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        // The values the container will hold.
        public JSONObject defaults = new JSONObject();

        /** The values are copied, so later changes to the builder's object do not reach the container. */
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(defaults.toString()));
        }
    }
}

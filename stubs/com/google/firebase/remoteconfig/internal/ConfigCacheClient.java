// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;

import java.util.concurrent.Executor;

/** Holds one config container in memory; it is replaced on the config executor. */
public class ConfigCacheClient {
    private final Executor executor;
    private volatile ConfigContainer container;

    public ConfigCacheClient(Executor executor) {
        this.executor = executor;
    }

    public Task<ConfigContainer> update(ConfigContainer configContainer) {
        return Tasks.call(executor, () -> {
            container = configContainer;
            return configContainer;
        });
    }

    /** The container now held; an empty one before any update. */
    public ConfigContainer getBlocking() {
        ConfigContainer current = container;
        // An empty container here before any update; the library's cache gives null.
        if (current == null) {
            try {
                current = ConfigContainer.newBuilder().build();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return current;
    }
}

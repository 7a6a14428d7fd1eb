// Stand-in for the task Firebase Remote Config runs to store its settings (com.google.firebase:firebase-config), not served here.
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/** Kind 0 stores the given settings in the Remote Config instance. */
public final class FetchTask implements Callable<Void> {
    public final int kind;
    public final Object target;
    public final Object arg;

    public FetchTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Every kind stores the settings, and only in memory; Remote Config's own task writes them to
     * its metadata store.
     */
    @Override
    public Void call() {
        ((FirebaseRemoteConfig) target).settings = (FirebaseRemoteConfigSettings) arg;
        return null;
    }
}

// Stand-in for GlobalLibraryVersionRegistrar (com.google.firebase:firebase-common), not served here; the code reads its private set of versions.
package app.version;

import java.util.HashSet;

/** The process-wide set of library versions that user-agent strings report. */
public final class SingletonHolder {
    private static volatile SingletonHolder instance;

    /** Guarded by itself. */
    public final HashSet versions = new HashSet();

    public static SingletonHolder getInstance() {
        SingletonHolder local = instance;
        if (local == null) {
            synchronized (SingletonHolder.class) {
                local = instance;
                if (local == null) {
                    instance = local = new SingletonHolder();
                }
            }
        }
        return local;
    }

    public void registerVersion(String sdkName, String version) {
        synchronized (versions) {
            versions.add(new LibraryVersion(sdkName, version));
        }
    }
}

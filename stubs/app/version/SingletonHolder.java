// Stand-in for GlobalLibraryVersionRegistrar (com.google.firebase:firebase-common), not served here; the code reads its private set of versions.
package app.version;

import java.util.HashSet;

/** The process-wide set of library versions that user-agent strings report. */
public final class SingletonHolder {
    public static volatile SingletonHolder instance;

    public final int kind;

    public SingletonHolder(int kind) {
        this.kind = kind;
    }

    /** Guarded by itself. */
    public final HashSet versions = new HashSet();

    public static SingletonHolder getInstance() {
        SingletonHolder local = instance;
        if (local == null) {
            synchronized (SingletonHolder.class) {
                local = instance;
                if (local == null) {
                    instance = local = new SingletonHolder(0);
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

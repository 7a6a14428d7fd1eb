// Stand-in for Firebase components (com.google.firebase:firebase-components / firebase-common), not served here.
package com.google.firebase.platforminfo;

import android.content.Context;

/** Library version components: how a version is read from the app context. */
public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor {
        String getDeviceType(Context context);
    }
}

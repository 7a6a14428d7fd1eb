// Stand-in for Firebase components (com.google.firebase:firebase-components / firebase-common), not served here.
package com.google.firebase;

/** Registrar of firebase-common; the code reaches its value cleaner. */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Makes a value safe for a user-agent token: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(" ", "_").replace("/", "_");
    }
}

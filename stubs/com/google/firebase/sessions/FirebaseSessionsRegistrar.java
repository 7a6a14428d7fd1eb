// Stand-in for Firebase Sessions (com.google.firebase:firebase-sessions), not served here.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

/** Firebase Sessions is not part of this build, so none of its components can be made. */
public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    private static Object unavailable() {
        throw new IllegalStateException("Firebase Sessions is not part of this build");
    }

    public static Object a(ComponentContainer container) {
        return unavailable();
    }

    public static Object b(ComponentContainer container) {
        return unavailable();
    }

    public static Object c(ComponentContainer container) {
        return unavailable();
    }

    public static Object d(ComponentContainer container) {
        return unavailable();
    }

    public static Object e(ComponentContainer container) {
        return unavailable();
    }

    public static Object f(ComponentContainer container) {
        return unavailable();
    }
}

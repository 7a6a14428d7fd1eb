// Stand-in for Firebase A/B Testing (com.google.firebase:firebase-abt), not served here.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

/** A/B testing is not part of this build, so its component cannot be made. */
public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        throw new IllegalStateException("Firebase A/B Testing is not part of this build");
    }
}

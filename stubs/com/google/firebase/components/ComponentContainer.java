// Stand-in for Firebase components (com.google.firebase:firebase-components / firebase-common), not served here.
package com.google.firebase.components;

import java.util.Set;

/** What a component factory can ask for: one instance, or all instances, of a type. */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}

// Stand-in for Firebase components (com.google.firebase:firebase-components / firebase-common), not served here.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}

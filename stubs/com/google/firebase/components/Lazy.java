// Stand-in for Firebase components (com.google.firebase:firebase-components / firebase-common), not served here.
package com.google.firebase.components;

/** A value made on first use, then kept. */
public class Lazy<T> implements com.google.firebase.inject.Provider<T> {
    private volatile T instance;
    private volatile com.google.firebase.inject.Provider<T> provider;

    public Lazy(com.google.firebase.inject.Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}

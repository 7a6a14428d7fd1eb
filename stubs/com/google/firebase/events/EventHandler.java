// Stand-in for Firebase components (com.google.firebase:firebase-components / firebase-common), not served here.
package com.google.firebase.events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}

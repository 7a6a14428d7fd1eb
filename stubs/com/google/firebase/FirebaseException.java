// Stand-in for FirebaseException (com.google.firebase:firebase-common), not served here.
package com.google.firebase;

public class FirebaseException extends Exception {
    /**
     * The real one rejects an empty message; this stub does not.
     */
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for FirebaseInstallationsException (com.google.firebase:firebase-installations), not served here.
package app.installations;

import com.google.firebase.FirebaseException;

/**
 * No status code, unlike FirebaseInstallationsException.
 */
public final class ServiceException extends FirebaseException {
    public ServiceException() {
        super("Firebase Installations Service is unavailable. Please try again later.");
    }
}

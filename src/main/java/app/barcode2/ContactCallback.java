package app.barcode2;

import app.common.ContactDetails;

/**
 * Both methods default to no-ops, so implementers override only what they need.
 */
public interface ContactCallback {
    default void onContactLoaded(ContactDetails contactInfo) {
    }

    default void onPhoneLoaded(String phoneNumber) {
    }
}

/*
 * Optional callbacks, both no-ops by default, for receiving a picked contact or a picked phone
 * number.
 */
package app.barcode2;

import app.model.ContactInfo;

public interface ContactCallback {
    default void onContactLoaded(ContactInfo contactInfo) {
    }

    default void onPhoneLoaded(String phoneNumber) {
    }
}

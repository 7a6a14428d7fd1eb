// Stand-in for Play Billing's internal checks (com.android.billingclient:billing), not served here.
package com.google.android.gms.internal.play_billing;

public final class zzbe {
    private zzbe() {
    }

    /** A required value: null fails with the message. */
    public static Object zzc(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}

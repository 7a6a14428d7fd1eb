// Stand-in for Play Billing's internal immutable list (com.android.billingclient:billing), not served here.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzco {
    private zzco() {
    }

    /** An unmodifiable copy of the elements. */
    public static List zzk(Collection elements) {
        return Collections.unmodifiableList(new ArrayList(elements));
    }
}

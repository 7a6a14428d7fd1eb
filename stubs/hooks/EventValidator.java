// Stand-in for the analytics connector's event checks (com.google.firebase:firebase-analytics-connector), internal there.
package hooks;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import analytics.events.EventNames;

public final class EventValidator {
    private static final Set<String> RESERVED_ORIGINS = new HashSet<>(Arrays.asList("auto", "app", "am"));
    private static final Set<String> RESERVED_PARAMS = new HashSet<>(Arrays.asList("_r", "_dbg"));
    private static final Set<String> CAMPAIGN_ORIGINS = new HashSet<>(Arrays.asList("fcm", "fdl", "fiam"));

    private EventValidator() {
    }

    /** Origins the SDK keeps for itself cannot be used by a connector. */
    public static boolean isValidOrigin(String origin) {
        return origin != null && !RESERVED_ORIGINS.contains(origin);
    }

    /** The SDK's own events, and reserved parameters, cannot be logged from outside. */
    public static boolean isValidParams(String name, Bundle params) {
        if (EventNames.excludedEvents.contains(name)) {
            return false;
        }
        if (params != null) {
            for (String key : RESERVED_PARAMS) {
                if (params.containsKey(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A campaign event is logged only from an origin that runs campaigns. */
    public static boolean isLoggable(String origin, String name, Bundle params) {
        if (!"_cmp".equals(name)) {
            return true;
        }
        return CAMPAIGN_ORIGINS.contains(origin) && params != null;
    }
}

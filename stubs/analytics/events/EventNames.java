// Stand-in for the analytics connector's event-name rules (com.google.firebase:firebase-analytics-connector), internal there.
package analytics.events;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class EventNames {
    /** Events the measurement SDK logs for itself, never forwarded to connector listeners. */
    public static final Set<String> excludedEvents = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));

    private EventNames() {
    }
}

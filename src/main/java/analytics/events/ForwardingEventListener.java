/*
 * Passes measurement events to the config's sink as a new Bundle holding the name, the timestamp
 * and the original params, unless the event has no origin or its name is in
 * EventNames.excludedEvents.
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ForwardingEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventForwardConfig forwarder;

    public ForwardingEventListener(EventForwardConfig forwarder) {

        this.forwarder = forwarder;
    }
    
    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {

        // Events with a null origin are dropped before the name is checked.
        if (origin == null || EventNames.excludedEvents.contains(name)) return;

        Bundle data = new Bundle();

        data.putString("name", name);
        data.putLong("timestampInMillis", timestamp);
        data.putBundle("params", bundle);

        forwarder.sink.dispatch(3, data);

    }
}

/*
 * Both the allowed set and the sink are read from the shared config on every event, so changes
 * made to the config after construction take effect on the next event. Only the name is used;
 * origin, params and timestamp are ignored.
 */
package analytics.events;

import java.util.Set;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zziq;

/**
 * 只轉發允許清單中的 GMS 事件，並把事件名稱交給接收端。
 */
public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventFilterConfig config;

    public FilteredEventListener(EventFilterConfig config) {

        this.config = config;
    }
    
    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {

        EventFilterConfig config = this.config;

        if (!config.allowedEvents.contains(name)) return;

        Bundle eventBundle = new Bundle();

        Set unusedLogger = EventNames.excludedEvents;
        // The name passed on is whatever zziq.zza returns for the incoming name.
        String nameC = zziq.zza(name);

        // When zziq.zza returns null, the incoming name is sent unchanged.
        if (nameC == null) nameC = name;

        eventBundle.putString("events", nameC);

        // Dispatched with code 2, unlike the 3 used by ForwardingEventListener, so the sink can
        // tell the two payloads apart.
        config.sink.dispatch(2, eventBundle);
    }
}

// Stand-in for AppMeasurementSdk (com.google.android.gms:play-services-measurement-api), not served here: events stay on the device and reach the registered listeners.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {
    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        long now = System.currentTimeMillis();
        for (OnEventListener listener : listeners) {
            listener.onEvent(origin, name, params, now);
        }
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        listeners.add(listener);
    }

    public void unregisterOnMeasurementEventListener(OnEventListener listener) {
        listeners.remove(listener);
    }

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}

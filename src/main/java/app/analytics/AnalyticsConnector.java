/*
 * Forwards analytics events to an AppMeasurementSdk and registers at most one listener per origin,
 * for two recognized origins. logEvent runs three EventValidator checks before forwarding.
 * registerAnalyticsConnectorListener wraps the caller's listener in a config object, hooks a
 * listener built from it into the SDK, and records the config in a concurrent map keyed by origin.
 * The static instance field is volatile, so a value written by one thread is seen by others.
 */
package app.analytics;

import analytics.events.EventFilterConfig;

import analytics.events.EventForwardConfig;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import analytics.events.FilteredEventListener;
import analytics.events.ForwardingEventListener;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class AnalyticsConnector implements com.google.firebase.analytics.connector.AnalyticsConnector {

  public static volatile AnalyticsConnector instance;
  public final AppMeasurementSdk measurementSdk;
  /**
   * Maps an origin string to its registration config; a stored entry blocks a second registration
   * for that origin.
   */
  public final ConcurrentHashMap listeners;

  public AnalyticsConnector(AppMeasurementSdk appMeasurementSdk) {
    Preconditions.checkNotNull(appMeasurementSdk);
    this.measurementSdk = appMeasurementSdk;
    this.listeners = new ConcurrentHashMap();
  }

  @Override
  public final void logEvent(String origin, String name, Bundle bundle) {
    if (!hooks.EventValidator.isValidOrigin(origin)) {
      return;
    }
    if (!hooks.EventValidator.isValidParams(name, bundle)) {
      return;
    }
    if (!hooks.EventValidator.isLoggable(origin, name, bundle)) {
      return;
    }
    // Only the pair of origin "clx" and name "_ae" gets the long "_r" set to 1, written into the
    // caller's bundle before forwarding.
    if ("clx".equals(origin) && "_ae".equals(name)) {
      bundle.putLong("_r", 1);
    }
    measurementSdk.logEvent(origin, name, bundle);
  }

  @Override
  public final AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin,
      AnalyticsConnectorListener productDetailsParamsBuilder) {
    Object listener;
    Preconditions.checkNotNull(productDetailsParamsBuilder);
    if (!hooks.EventValidator.isValidOrigin(origin)) {
      return null;
    }
    // An empty origin skips this duplicate check; otherwise a stored config means the origin is
    // taken and null is returned.
    if (!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null) {
      return null;
    }
    if ("fiam".equals(origin)) {
      EventFilterConfig fiamRegistration = new EventFilterConfig();
      fiamRegistration.sink = productDetailsParamsBuilder;
      this.measurementSdk.registerOnMeasurementEventListener(new FilteredEventListener(fiamRegistration));
      fiamRegistration.allowedEvents = new HashSet<>();
      listener = fiamRegistration;
    } else if ("clx".equals(origin)) {
      EventForwardConfig clxRegistration = new EventForwardConfig();
      clxRegistration.sink = productDetailsParamsBuilder;
      this.measurementSdk.registerOnMeasurementEventListener(new ForwardingEventListener(clxRegistration));
      listener = clxRegistration;
    } else {
      listener = null;
    }
    // Origins other than the two recognized ones leave listener null, so nothing is registered or
    // stored and the caller gets null.
    if (listener == null) {
      return null;
    }
    this.listeners.put(origin, listener);
    return new ConnectorHandle(this, origin);
  }
}

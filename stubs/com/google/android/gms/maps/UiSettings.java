// Stand-in for UiSettings of the Google Maps SDK (com.google.android.gms:play-services-maps), not served here.
package com.google.android.gms.maps;

/**
 * Which of the map's own controls are shown; the placeholder map has none to show, so the
 * settings are only kept.
 */
public final class UiSettings {
    boolean myLocationButtonEnabled = true;
    boolean compassEnabled = true;
    boolean zoomControlsEnabled;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}

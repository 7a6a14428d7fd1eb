// Stand-in for Marker of the Google Maps SDK (com.google.android.gms:play-services-maps), not served here.
package com.google.android.gms.maps.model;

/**
 * A marker shown on the map.
 */
public final class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}

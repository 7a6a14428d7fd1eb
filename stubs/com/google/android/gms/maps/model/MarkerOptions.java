// Stand-in for MarkerOptions of the Google Maps SDK (com.google.android.gms:play-services-maps), not served here.
package com.google.android.gms.maps.model;

/**
 * Options of a marker to add to the map; only its position is kept.
 */
public final class MarkerOptions {
    private LatLng position;

    /**
     * A null position is kept; the real MarkerOptions rejects it.
     */
    public MarkerOptions position(LatLng latLng) {
        this.position = latLng;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}

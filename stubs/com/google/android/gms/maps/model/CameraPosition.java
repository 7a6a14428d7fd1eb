// Stand-in for CameraPosition of the Google Maps SDK (com.google.android.gms:play-services-maps), not served here.
package com.google.android.gms.maps.model;

/**
 * Where the camera looks: the point at the centre of the map and the zoom level.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * A null target is kept here; the real CameraPosition throws.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

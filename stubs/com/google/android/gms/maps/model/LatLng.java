// Stand-in for LatLng of the Google Maps SDK (com.google.android.gms:play-services-maps), not served here.
package com.google.android.gms.maps.model;

/**
 * A point on the earth in degrees: latitude from -90 to 90, longitude from -180 to 180.
 */
public final class LatLng {
    /**
     * Unlike the real LatLng, equals compares identity, not coordinates.
     */
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        // Longitudes outside -180..180 wrap around, as on the real map.
        if (-180.0 <= longitude && longitude < 180.0) {
            this.longitude = longitude;
        } else {
            this.longitude = ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        }
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}

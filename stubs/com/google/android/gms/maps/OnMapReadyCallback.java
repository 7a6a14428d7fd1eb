// Stand-in for OnMapReadyCallback of the Google Maps SDK (com.google.android.gms:play-services-maps), not served here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

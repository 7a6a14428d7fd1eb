// Stand-in for CameraUpdate of the Google Maps SDK (com.google.android.gms:play-services-maps), not served here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A move of the camera, applied by GoogleMap.moveCamera or animateCamera.
 */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}

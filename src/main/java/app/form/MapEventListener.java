/*
 * Routes map events for LocationPickerFragment. A tap clears focus, hides the keyboard, takes the
 * tapped point as the new coordinates and animates the camera there. A camera move clears focus
 * and hides the keyboard only when a user gesture caused it.
 */
package app.form;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class MapEventListener implements GoogleMap.OnMapClickListener, GoogleMap.OnCameraMoveStartedListener {
  public final LocationPickerFragment owner;

  public MapEventListener(LocationPickerFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onCameraMoveStarted(int reason) {
    // Only camera moves caused by the user dismiss the input focus and keyboard
    switch (reason) {
      case REASON_GESTURE:
        owner.getFocusManager().clearFocus();
        owner.getFocusManager().hideKeyboard();
        break;
    }
  }

  @Override
  public void onMapClick(LatLng latLng) {
    owner.getFocusManager().clearFocus();
    owner.getFocusManager().hideKeyboard();
    owner.updateCoordinates(latLng);
    // Zoom 10 acts as a floor, because moveCameraTo keeps any closer current zoom.
    owner.moveCameraTo(latLng, 10f, true);
  }
}

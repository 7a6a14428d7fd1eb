// Stand-in for ZoomControl.ZoomImpl (androidx.camera:camera-camera2), package-private there.
package app.camera2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface ZoomHandler {
    void setZoom(float ratio, CallbackToFutureAdapter.Completer completer);
}

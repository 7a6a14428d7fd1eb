// Stand-in for the surface-result listener of CameraX's preview (androidx.camera:camera-view), package-private there.
package surface;

import androidx.camera.core.SurfaceRequest;

public interface SurfaceCallbackHost {
    void onSurfaceEvent(SurfaceRequest.Result result);
}

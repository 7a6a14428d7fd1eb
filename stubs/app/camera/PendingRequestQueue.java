// Stand-in for the pending capture requests of CameraX's CaptureSession (androidx.camera:camera-camera2), private there.
package app.camera;

import java.util.List;

public abstract class PendingRequestQueue {
    public final Object lock = new Object();
    public List pending;

    public abstract void submitAll(List requests);
}

// Stand-in for Camera2CameraImpl.StateCallback.ScheduledReopen (androidx.camera:camera-camera2), private there.
package app.camera;

public final class ScheduledReopen {
    // Whether the reopen was cancelled.
    public boolean b;
    // The task that reopens the camera.
    public CameraReopenTask d;
}

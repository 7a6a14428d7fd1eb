// Stand-in for Camera2CameraImpl.StateCallback.ScheduledReopen (androidx.camera:camera-camera2), private there.
package app.camera;

public final class ScheduledReopen {
    public boolean cancelled;
    public CameraReopenTask reopenTask;
}

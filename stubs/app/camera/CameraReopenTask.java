// Stand-in for the private state callback of CameraX's Camera2CameraImpl (androidx.camera:camera-camera2), read by copied callbacks.
package app.camera;

public abstract class CameraReopenTask {
    public CameraUseCaseController camera;

    public abstract boolean shouldForceOpen();
}

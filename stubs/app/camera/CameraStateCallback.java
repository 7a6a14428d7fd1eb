// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.camera;

/** The device state callback of a Camera2 camera, with its camera. */
public class CameraStateCallback {
    public CameraUseCaseController camera;
}

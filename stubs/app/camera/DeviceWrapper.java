// Stand-in for CameraDeviceCompat.StateCallbackExecutorWrapper (androidx.camera:camera-camera2), package-private there.
package app.camera;

public final class DeviceWrapper {
    public Object callback;
}

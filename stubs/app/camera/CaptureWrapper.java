// Stand-in for CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper (androidx.camera:camera-camera2), package-private there.
package app.camera;

public final class CaptureWrapper {
    public Object callback;
}

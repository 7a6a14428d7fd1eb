// Stand-in for CameraX's CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper (androidx.camera:camera-camera2), package-private there.
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

/** A capture callback wrapped to run on an executor; only the wrapped callback is read here. */
public final class CaptureCallbackExecutorWrapper {
    public CameraCaptureSession.CaptureCallback wrappedCallback;
}

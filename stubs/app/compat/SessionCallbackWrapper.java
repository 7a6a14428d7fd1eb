// Stand-in for CameraCaptureSessionCompat.StateCallbackExecutorWrapper (androidx.camera:camera-camera2), package-private there.
package app.compat;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Unlike CameraX's wrapper, which takes an executor and forwards each state callback through it,
 * this stub only keeps the wrapped callback and forwards nothing.
 */
public final class SessionCallbackWrapper {
    public final CameraCaptureSession.StateCallback wrapped;

    public SessionCallbackWrapper(CameraCaptureSession.StateCallback wrapped) {
        this.wrapped = wrapped;
    }
}

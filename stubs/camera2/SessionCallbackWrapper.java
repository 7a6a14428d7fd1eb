// Stand-in for CameraCaptureSessionCompat's executor wrapper (androidx.camera:camera-camera2), kept internal there.
package camera2;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbackWrapper {
    public CameraCaptureSession.CaptureCallback callback;
}

// Stand-in for CameraManagerCompat.AvailabilityCallbackExecutorWrapper (androidx.camera:camera-camera2), package-private there.
package cameracompat;

import android.hardware.camera2.CameraManager;

public final class AvailabilityCallbackWrapper {
    public CameraManager.AvailabilityCallback callback;
}

// Stand-in for the private state of CameraX's Camera2CameraImpl (androidx.camera:camera-camera2), read by copied callbacks.
package app.camera;

import java.util.Map;

public abstract class CameraUseCaseController {
    public boolean configAndCloseRunning;
    public boolean configAndClosePending;
    // The camera's state as an int (ordinal + 1).
    public int state;
    public int errorCode;
    public boolean available;
    public ErrorReporter errorReporter;
    public Map pendingCloses;

    public abstract void debugLog(String message, Throwable throwable);

    public abstract void openCamera(boolean fromScheduledCameraReopen);

    public abstract void forceOpenCamera(boolean fromScheduledCameraReopen);

    public abstract void finishClose();

    public abstract void reopen();

    public static String errorName(int errorCode) {
        switch (errorCode) {
            case 0:
                return "ERROR_NONE";
            case 1:
                return "ERROR_CAMERA_IN_USE";
            case 2:
                return "ERROR_MAX_CAMERAS_IN_USE";
            case 3:
                return "ERROR_CAMERA_DISABLED";
            case 4:
                return "ERROR_CAMERA_DEVICE";
            case 5:
                return "ERROR_CAMERA_SERVICE";
            default:
                return "UNKNOWN ERROR";
        }
    }

    /**
     * Schedules the camera to be opened again after an error.
     */
    public interface ErrorReporter {
        void report();
    }
}

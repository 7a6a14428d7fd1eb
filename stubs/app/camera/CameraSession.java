// Stand-in for CameraX's SynchronizedCaptureSession state callback (androidx.camera:camera-camera2), internal there.
package app.camera;

public interface CameraSession {
    void notifyClosed(CameraSession session);
}

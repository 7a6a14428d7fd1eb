// Stand-in for CameraDeviceCompat's implementation parameters (androidx.camera:camera-camera2), kept internal there.
package camera;

public final class StateHandler {
}

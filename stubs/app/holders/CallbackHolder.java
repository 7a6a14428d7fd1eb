// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.holders;

/** A camera callback with the camera it belongs to. */
public class CallbackHolder {
    public Object owner;
}

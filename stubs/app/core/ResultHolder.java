// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.core;

/** Holds the result a pending request completes with. */
public class ResultHolder {
    public Object result;
}

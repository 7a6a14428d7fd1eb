// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.surface;

/** An output surface edge of a processing node. */
public interface SurfaceEntry {
    void release();
}

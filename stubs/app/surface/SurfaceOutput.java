// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.surface;

/** A surface output that updates its state when closed. */
public abstract class SurfaceOutput {
    public boolean closed;

    public abstract void update();
}

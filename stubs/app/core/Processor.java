// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.core;

/** A processing step run on its executor. */
public interface Processor {
    void process();
}

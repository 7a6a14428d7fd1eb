// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.output;

import app.surface.SurfaceMap;

/** A surface processor node and its outputs. */
public class OutputNode {
    public SurfaceMap surfaces;
}

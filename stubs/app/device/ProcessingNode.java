// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.device;

import app.surface.SurfaceMap;

/** A dual surface processor node and its outputs. */
public class ProcessingNode {
    public SurfaceMap surfaces;
}

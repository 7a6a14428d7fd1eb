// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.surface;

import java.util.HashMap;

/** The output surfaces of a processing node, by output configuration. */
public class SurfaceMap extends HashMap<Object, SurfaceEntry> {
}

// Stand-in for the private state of CameraX's DualSurfaceProcessor (androidx.camera:camera-core), read by a copied callback.
package app.processing.concurrent;

import androidx.camera.core.processing.OpenGlRenderer;

import java.util.Map;

public final class CameraController {
    // Output surfaces by their SurfaceOutput.
    public final Map surfaces;
    public final OpenGlRenderer config;

    public CameraController(Map surfaces, OpenGlRenderer config) {
        this.surfaces = surfaces;
        this.config = config;
    }
}

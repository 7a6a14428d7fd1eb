// Stand-in for the private state of CameraX's DefaultSurfaceProcessor (androidx.camera:camera-core), read by a copied callback.
package app.processing;

import androidx.camera.core.processing.OpenGlRenderer;

import java.util.Map;

public final class CameraSession {
    // Output surfaces by their SurfaceOutput.
    public final Map surfaces;
    public final OpenGlRenderer config;

    public CameraSession(Map surfaces, OpenGlRenderer config) {
        this.surfaces = surfaces;
        this.config = config;
    }
}

/*
 * Releases, in order, the Surface and then the SurfaceTexture it was given, once CameraX reports
 * the outcome of a surface request.
 */
package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/** Once the camera is done with a provided surface, releases it and its texture. */
public final class SurfaceCleanup implements Consumer<SurfaceRequest.Result> {
    public final int kind;
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceCleanup(int kind, Surface surface, SurfaceTexture surfaceTexture) {
        this.kind = kind;
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        // The result is never inspected, so both are released for every outcome, used or not.
        surface.release();
        surfaceTexture.release();
    }
}

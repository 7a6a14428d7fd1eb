// Stand-in for SurfaceViewImplementation (androidx.camera:camera-view), package-private there.
package app.preview;

import android.view.SurfaceView;

public final class SurfacePreview {
    public final SurfaceView surfaceView;
    public final SurfaceCallback surfaceCallback;

    public SurfacePreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surfaceCallback = new SurfaceCallback(this);
    }
}

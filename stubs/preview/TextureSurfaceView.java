// Stand-in for TextureViewImplementation (androidx.camera:camera-view), kept package-private there.
package preview;

import androidx.camera.core.SurfaceRequest;

import com.google.common.util.concurrent.ListenableFuture;

import tasks.MultiTask;

/**
 * Only holds three fields; the camera-view class also renders the camera preview through a
 * TextureView.
 */
public final class TextureSurfaceView {
    public MultiTask releaser;
    public ListenableFuture pendingFuture;
    public SurfaceRequest surfaceSession;
}

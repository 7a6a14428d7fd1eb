// Stand-in for SurfaceViewImplementation.SurfaceRequestCallback (androidx.camera:camera-view), package-private there.
package app.preview;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceCallback {
    public final SurfacePreview owner;
    public SurfaceRequest request;
    public NotInUseListener listener;
    public Size targetSize;
    public boolean attached;
    public boolean invalidated;

    public SurfaceCallback(SurfacePreview owner) {
        this.owner = owner;
    }

    public interface NotInUseListener {
        void onSurfaceNotInUse();
    }

    // A request that never got its surface is told no surface will come.
    public void reset() {
        // An attached request's surface is left open, unlike SurfaceViewImplementation, which
        // closes its DeferrableSurface.
        if (request != null && !attached) {
            request.willNotProvideSurface();
        }
        request = null;
    }

    // Provides the view's surface once it is valid and has the requested size.
    public boolean tryAttach() {
        Surface surface = owner.surfaceView.getHolder().getSurface();
        Rect frame = owner.surfaceView.getHolder().getSurfaceFrame();
        if (attached || request == null || surface == null || !surface.isValid()
                || !targetSize.equals(new Size(frame.width(), frame.height()))) {
            return false;
        }
        NotInUseListener notInUse = listener;
        request.provideSurface(surface, owner.surfaceView.getContext().getMainExecutor(), result -> {
            if (notInUse != null) {
                notInUse.onSurfaceNotInUse();
            }
        });
        attached = true;
        return true;
    }
}

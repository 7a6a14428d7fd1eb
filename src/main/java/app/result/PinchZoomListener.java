/*
 * Turns pinch gestures on the preview into camera zoom and keeps the zoom seek bar in step. It
 * reads the live zoom state from the fragment's camera and scales the current ratio by the gesture
 * factor. It returns false, leaving the gesture unconsumed, when there is no camera or no zoom
 * state.
 */
package app.result;

import androidx.camera.core.Camera;
import androidx.camera.core.ZoomState;

import android.view.ScaleGestureDetector;

import app.binding.QrScannerBinding;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ScanFragment fragment;

    public PinchZoomListener(ScanFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        ScanFragment scanFragment = this.fragment;
        Camera camera = scanFragment.lifecycleCamera;
        if (camera == null) {
            return false;
        }
        ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
        if (zoomState == null) {
            return false;
        }
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        float minZoom = zoomState.getMinZoomRatio();
        float maxZoom = zoomState.getMaxZoomRatio();
        float zoomRatio = zoomState.getZoomRatio();
        // Push the ratio slightly further in the pinch direction, clamped to the zoom range
        float max = Math.max(minZoom, Math.min(maxZoom, (scaleFactor > 1.0f ? 0.05f : -0.05f) + (scaleFactor * zoomRatio)));
        // Example: a factor of 1.1 at ratio 2.0 gives 2.2 + 0.05 = 2.25 before clamping.
        scanFragment.lifecycleCamera.getCameraControl().setZoomRatio(max);
        ((QrScannerBinding) scanFragment.binding).zoomSeekBar.setProgress((int) (((max - minZoom) / (maxZoom - minZoom)) * 100.0f));
        // Progress is the ratio's position in the range: for min 1, max 4 and ratio 2.5 the bar
        // shows 50. This setProgress is not from the user, so ZoomSeekBarListener ignores it.
        return true;
    }
}

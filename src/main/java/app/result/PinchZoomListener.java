package app.result;

import B.y0_2;

import android.view.ScaleGestureDetector;

import app.binding.QrScannerBinding;

/**
 * Turns pinch gestures into camera zoom and keeps the seek bar in step with it.
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ScanFragment fragment;

    public PinchZoomListener(ScanFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        ScanFragment scanFragment = this.fragment;
        Q.b camera = scanFragment.lifecycleCamera;
        if (camera == null) {
            return false;
        }
        y0_2 zoomState = (y0_2) camera.c.i0.b.m().d();
        if (zoomState == null) {
            return false;
        }
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        float minZoom = zoomState.b();
        float maxZoom = zoomState.a();
        float zoomRatio = zoomState.c();
        // Push the ratio slightly further in the pinch direction, clamped to the zoom range
        float max = Math.max(minZoom, Math.min(maxZoom, (scaleFactor > 1.0f ? 0.05f : -0.05f) + (scaleFactor * zoomRatio)));
        scanFragment.lifecycleCamera.c.h0.c(max);
        ((QrScannerBinding) scanFragment.binding).zoomSeekBar.setProgress((int) (((max - minZoom) / (maxZoom - minZoom)) * 100.0f));
        return true;
    }
}

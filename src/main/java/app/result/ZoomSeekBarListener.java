/*
 * Maps user drags on the zoom seek bar to the camera's zoom ratio. It reacts only to changes made
 * by the user, so progress set in code by the pinch listener or stopCamera never feeds back into
 * the camera. It returns quietly when there is no camera or no zoom state.
 */
package app.result;

import androidx.camera.core.ZoomState;

import android.widget.SeekBar;

import androidx.camera.core.Camera;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ScanFragment fragment;

    public ZoomSeekBarListener(ScanFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        if (!z) {
            return;
        }
        ScanFragment scanFragment = this.fragment;
        Camera camera = scanFragment.lifecycleCamera;
        if (camera == null) {
            return;
        }
        ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
        if (zoomState == null) {
            return;
        }
        float minZoom = zoomState.getMinZoomRatio();
        float maxZoom = zoomState.getMaxZoomRatio();
        // Map the 0..100 progress onto the camera's zoom range
        scanFragment.lifecycleCamera.getCameraControl().setZoomRatio(Math.max(minZoom, Math.min(maxZoom, (maxZoom - minZoom) * (((float) i) / 100.0f) + minZoom)));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

package app.result;

import B.y0_2;

import android.widget.SeekBar;

import androidx.fragment.app.u0_2;

/**
 * Applies seek bar moves to camera zoom.
 */
public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ScanFragment fragment;

    public ZoomSeekBarListener(ScanFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Programmatic changes such as the pinch handler's setProgress are ignored here, which
        // keeps the two from feeding back into each other.
        if (!z) {
            return;
        }
        ScanFragment scanFragment = this.fragment;
        Q.b camera = scanFragment.lifecycleCamera;
        // Nothing to zoom when no camera is bound or no zoom state has arrived yet.
        if (camera == null) {
            return;
        }
        y0_2 zoomState = (y0_2) camera.c.i0.b.m().d();
        if (zoomState == null) {
            return;
        }
        float minZoom = zoomState.b();
        float maxZoom = zoomState.a();
        // Map the 0..100 progress onto the camera's zoom range
        scanFragment.lifecycleCamera.c.h0.c(Math.max(minZoom, Math.min(maxZoom, u0_2.e(maxZoom, minZoom, ((float) i) / 100.0f, minZoom))));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

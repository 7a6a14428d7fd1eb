// Stand-in for ZoomStateImpl (androidx.camera:camera-camera2), package-private there.
package app.camera2;

import androidx.camera.core.ZoomState;

/**
 * Unlike CameraX's ZoomStateImpl, which also has a setLinearZoom, this stub changes the linear
 * zoom only through setRatio.
 */
public final class ZoomLevel implements ZoomState {
    public final float minRatio;
    public final float maxRatio;
    public float ratio;
    public float linearZoom;

    public ZoomLevel(float maxRatio, float minRatio) {
        this.maxRatio = maxRatio;
        this.minRatio = minRatio;
    }

    // Keeps the linear zoom in step with the ratio, on the same reciprocal scale as CameraX.
    public void setRatio(float ratio) {
        if (ratio > maxRatio || ratio < minRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range ["
                    + minRatio + " , " + maxRatio + "]");
        }
        this.ratio = ratio;
        if (maxRatio == minRatio) {
            this.linearZoom = 0.0f;
        } else if (ratio == maxRatio) {
            this.linearZoom = 1.0f;
        } else if (ratio == minRatio) {
            this.linearZoom = 0.0f;
        } else {
            float inverseRatio = 1.0f / ratio;
            float inverseMax = 1.0f / maxRatio;
            float inverseMin = 1.0f / minRatio;
            this.linearZoom = (inverseRatio - inverseMin) / (inverseMax - inverseMin);
        }
    }

    @Override
    public float getZoomRatio() {
        return ratio;
    }

    @Override
    public float getMaxZoomRatio() {
        return maxRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return minRatio;
    }

    @Override
    public float getLinearZoom() {
        return linearZoom;
    }
}

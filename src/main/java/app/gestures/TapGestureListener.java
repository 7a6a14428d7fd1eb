/*
 * Hands single taps on a view to the scan fragment as a focus point, given in the view's own
 * coordinates.
 */
package app.gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.result.ScanFragment;

/**
 * Taps on the camera preview (kind 1): a single tap focuses the camera there.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ScanFragment fragment;
    public final int kind;

    public TapGestureListener(ScanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on the down event is needed, or GestureDetector drops the rest of the
        // gesture and onSingleTapUp never comes.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        fragment.focusAt(e.getX(), e.getY(), false);
        return true;
    }
}

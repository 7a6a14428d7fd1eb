/*
 * Tracks changes in the window's visible height, as reported by WindowMetrics.visibleHeight, and
 * tells the popup held in the ref about each change. It acts only when the height differs from the
 * last one stored. A height of zero posts a PostAction and clears keyboardVisible. Any other
 * height is stored in KeyboardHeightStore, posts a ScannerRunnable and sets keyboardVisible.
 */
package app.ui.layout;

import android.view.ViewTreeObserver;
import android.view.Window;

import app.popup.core.ScannerRunnable;
import app.tasks.PostAction;

import popup.BasePopup;

import kotlin.jvm.internal.Ref;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    /**
     * A one-element array, so the last height seen persists across layout passes and can be shared
     * with whoever created the listener.
     */
    public final int[] lastHeight;
    public final Ref.ObjectRef owner;

    public KeyboardLayoutListener(Window window, int[] lastHeight, Ref.ObjectRef owner) {
        this.window = window;
        this.lastHeight = lastHeight;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        int visibleHeight = WindowMetrics.visibleHeight(window);
        if (lastHeight[0] != visibleHeight) {
            BasePopup barcodeScanner = (BasePopup) owner.element;
            // Throws NullPointerException when the ref holds null, before any state is touched.
            barcodeScanner.getClass();
            if (visibleHeight == 0) {
                barcodeScanner.post(new PostAction(owner, 25));
                barcodeScanner.keyboardVisible = false;
            } else {
                KeyboardHeightStore.keyboardHeight = visibleHeight;
                barcodeScanner.post(new ScannerRunnable(barcodeScanner, 6));
                barcodeScanner.keyboardVisible = true;
            }
            this.lastHeight[0] = visibleHeight;
        }
    }
}

package app.popup.core;

import android.view.View;

import popup.BasePopup;
import app.ui.layout.KeyboardHeightStore;

/**
 * Runnable posted to a popup when the keyboard opens (kind 6): lifts the popup's content so its
 * bottom stays above the keyboard.
 */
public final class ScannerRunnable implements Runnable {
    public final BasePopup popup;
    public final int kind;

    public ScannerRunnable(BasePopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View content = popup.getPopupContentView();
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        // The keyboard top is in root coordinates but is compared with an on-screen position,
        // which holds while the root starts at the screen top.
        int keyboardTop = popup.getRootView().getHeight() - KeyboardHeightStore.keyboardHeight;
        // Example: content top 1100, height 400, root 2000, keyboard 800; the keyboard top is
        // 1200, the overlap 300, so the content rises 300.
        int overlap = location[1] + content.getHeight() - keyboardTop;
        if (overlap > 0)
            content.animate().translationY(content.getTranslationY() - overlap).start();
    }
}

// Stand-in for XPopup's KeyboardUtils (com.github.li-xiaojun:XPopup), not served here.
package com.lxj.xpopup.util;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

public final class KeyboardUtils {
    // Last height of the decor view hidden by the keyboard that was not zero.
    public static int keyboardHeight;

    private KeyboardUtils() {
    }

    /**
     * Height of the window's decor view that the keyboard hides; small differences (the
     * navigation bar) count as zero.
     */
    public static int visibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        return delta <= decorView.getHeight() / 5 ? 0 : delta;
    }
}

// Stand-in for XPopup's KeyboardUtils (com.github.li-xiaojun:XPopup), the height the keyboard hides, not served here; under the name the app's code gives it.
package app.ui.layout;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

public final class WindowMetrics {

    private WindowMetrics() {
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
        // Unlike KeyboardUtils, the last small delta is not subtracted.
        return delta <= decorView.getHeight() / 5 ? 0 : delta;
    }
}

// Stand-in for XPopup's AttachPopupView (com.github.li-xiaojun:XPopup), not served here; under the name the app's code gives it.
package app.popup.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import popup.BasePopup;

/**
 * A popup next to config.anchorView (or at config.touchPoint): below it when there is room,
 * above it otherwise, kept on screen.
 */
public class SimplePopup extends BasePopup {

    public SimplePopup(Context context) {
        super(context);
        ((LayoutParams) popupContentView.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (config == null)
            return;
        int[] own = new int[2];
        getLocationOnScreen(own);
        int x;
        int above;
        int below;
        View anchorView = config.anchorView;
        if (anchorView != null) {
            int[] anchor = new int[2];
            anchorView.getLocationOnScreen(anchor);
            x = anchor[0] - own[0];
            above = anchor[1] - own[1];
            below = above + anchorView.getHeight();
        } else if (config.touchPoint != null) {
            x = (int) config.touchPoint.x - own[0];
            above = below = (int) config.touchPoint.y - own[1];
        } else {
            return;
        }
        int width = popupContentView.getWidth();
        int height = popupContentView.getHeight();
        // Unlike AttachPopupView, no offsets are applied.
        int y = below + height <= getHeight() ? below : Math.max(0, above - height);
        x = Math.max(0, Math.min(x, getWidth() - width));
        popupContentView.setTranslationX(x);
        popupContentView.setTranslationY(y);
    }
}

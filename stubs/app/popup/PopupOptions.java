// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup), not served here; under the name the app's code gives it.
package app.popup;

import android.graphics.PointF;
import android.view.View;

/**
 * Options of one popup: how it closes, whether it dims what is behind it, what it is attached to
 * and how large it may grow.
 */
public class PopupOptions {
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean shadowBackground = true;
    public Boolean blurBackground = false;
    public View anchorView = null;
    // A custom show and dismiss animation; the stand-in shows and dismisses without one.
    public Object animator = null;
    public PointF touchPoint = null;
    public int maxWidth;
    public int maxHeight;
    // Size of the popup's content when set (above 0), kept within maxWidth and maxHeight; null
    // when not set.
    public Integer popupWidth, popupHeight;
    public float cornerRadius = 15;
    public boolean requestFocus = true;
    public boolean destroyOnDismiss = false;
}

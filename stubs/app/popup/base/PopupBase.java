// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup), not served here; under the name the app's code gives it.
package app.popup.base;

import android.content.Context;
import android.view.Gravity;

import popup.BasePopup;

/**
 * A popup in the middle of the screen, at most 72% of the screen wide unless config says.
 */
public class PopupBase extends BasePopup {
    // A layout given instead of getImplLayoutId; 0 when there is none.
    protected int implLayoutId;

    public PopupBase(Context context) {
        super(context);
        ((LayoutParams) popupContentView.getLayoutParams()).gravity = Gravity.CENTER;
    }

    @Override
    protected int getMaxWidth() {
        if (config == null || config.maxWidth == 0)
            return (int) (getResources().getDisplayMetrics().widthPixels * 0.72f);
        return config.maxWidth;
    }
}

// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup), not served here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * A popup in the middle of the screen, at most 72% of the screen wide unless config says.
 */
public class CenterPopupView extends BasePopupView {
    // A layout given instead of getImplLayoutId; 0 when there is none.
    protected int implLayoutId;

    public CenterPopupView(Context context) {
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

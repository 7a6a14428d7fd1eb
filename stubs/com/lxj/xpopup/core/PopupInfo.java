// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup), not served here.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Options of one popup: how it closes, whether it dims what is behind it, what it is attached to
 * and how large it may grow.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean hasBlurBg = false;
    public View atView = null;
    public PopupAnimator customAnimator = null;
    public PointF touchPoint = null;
    public int maxWidth;
    public int maxHeight;
    // Size of the popup's content when set (above 0), kept within maxWidth and maxHeight.
    public int popupWidth, popupHeight;
    public float borderRadius = 15;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss = false;
}

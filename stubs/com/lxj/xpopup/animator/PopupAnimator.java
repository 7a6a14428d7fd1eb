// Stand-in for XPopup's PopupAnimator (com.github.li-xiaojun:XPopup), not served here.
package com.lxj.xpopup.animator;

/**
 * A custom show and dismiss animation of a popup; the stand-in shows and dismisses without one.
 */
public abstract class PopupAnimator {
}

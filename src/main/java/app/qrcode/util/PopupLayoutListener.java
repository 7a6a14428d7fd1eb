/*
 * Global-layout listener that keeps a view or popup in step with layout passes; kind selects what
 * the target is and what happens. Case 3 removes itself after acting, and case 0 once the group
 * has children. The popup cases stay registered and re-check their anchor on every layout.
 */
package app.qrcode.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

import menu.ListPopup;
import menu.ListPopupItem;
import menu.MenuPopup;
import popup.OverflowPopup;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;

    public final Object target;

    public PopupLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0 -> {
                final ViewGroup viewGroup = (ViewGroup) target;

                // The group is left as it is until it has a child; once it is made visible, the
                // listener detaches so later layouts do nothing.
                if (viewGroup.getChildCount() != 0) {
                    viewGroup.setVisibility(View.VISIBLE);
                    viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
            case 1 -> {
                final ListPopup listPopup = (ListPopup) target;
                if (listPopup.isShowing()) {
                    final ArrayList<ListPopupItem> entries = listPopup.menus;
                    // Only non-modal popups follow their anchor, and only the first entry's
                    // modality is checked. An anchor that is gone or not shown dismisses the whole
                    // list; otherwise each submenu is shown again so it repositions.
                    if (entries.size() > 0 && !entries.get(0).popup.isModal()) {
                        final View anchorView = listPopup.anchorView;
                        if (anchorView == null || !anchorView.isShown()) {
                            listPopup.dismiss();
                        } else {
                            for (ListPopupItem e : entries) {
                                e.popup.show();
                            }
                        }
                    }
                }
            }
            case 2 -> {
                final MenuPopup menuPopup = (MenuPopup) target;
                if (menuPopup.isShowing()) {
                    // Same rule as case 1, for a single popup.
                    if (!menuPopup.popup.isModal()) {
                        final View anchorView = menuPopup.anchorView;
                        if (anchorView == null || !anchorView.isShown()) {
                            menuPopup.dismiss();
                        } else {
                            menuPopup.popup.show();
                        }
                    }
                }
            }
            case 3 -> { // AppCompatSpinner
                final AppCompatSpinner spinner = (AppCompatSpinner) target;
                // performClick shows the spinner's own popup when it is not already showing.
                spinner.performClick();
                // The listener detaches right after the click, so the popup opens only once.
                final ViewTreeObserver vto = spinner.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                }
            }
            default -> {
                final OverflowPopup overflowPopup = (OverflowPopup) target;
                final View anchorView = overflowPopup.anchorView;

                // getGlobalVisibleRect also fills visibleRect and returns false when no part of
                // the anchor is visible. A detached or fully hidden anchor dismisses the popup
                // instead of reshowing it.
                if (!anchorView.isAttachedToWindow() || !anchorView.getGlobalVisibleRect(overflowPopup.visibleRect)) {
                    overflowPopup.dismiss();
                    return;
                }

                // The width is recomputed before show, so the popup matches the current layout.
                overflowPopup.updateContentWidth();
                overflowPopup.show();
            }
        }
    }

}

/*
 * Caps and optionally fixes the width and height of a container and of its first child, then posts
 * the callback wrapped in a DeferredTask. A limit of zero or less is ignored. A fixed size always
 * wins over the measured cap, but it is still held to the maximum when one is set. Only the width
 * path resizes a child that fills its parent; heights are only capped or fixed.
 */
package app.ui.layout;

import android.view.View;
import android.view.ViewGroup;

import app.mediapicker.DeferredTask;

public final class ViewSizeLimiter implements Runnable {
    public final ViewGroup container;
    public final int maxWidth;
    public final int fixedWidth;
    public final int maxHeight;
    public final int fixedHeight;
    public final Runnable callback;

    public ViewSizeLimiter(ViewGroup container, int maxWidth, int fixedWidth, int maxHeight, int fixedHeight, Runnable callback) {
        this.container = container;
        this.maxWidth = maxWidth;
        this.fixedWidth = fixedWidth;
        this.maxHeight = maxHeight;
        this.fixedHeight = fixedHeight;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ViewGroup container = this.container;
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        View cv = container.getChildAt(0);
        // With no child, nothing is changed and the callback is never posted.
        if (cv == null)
            return;

        ViewGroup.LayoutParams inetLp = cv.getLayoutParams();
        int measuredWidth = container.getMeasuredWidth();

        final int maxWidth = this.maxWidth;
        final int fixedWidth = this.fixedWidth;
        if (maxWidth > 0) {
            // Here the min always yields maxWidth, because the measured width is already larger.
            if (measuredWidth > maxWidth) {
                lp.width = Math.min(measuredWidth, maxWidth);
            }

            if (inetLp.width == -1) {
                // A child that fills its parent gets the capped width minus its side margins. For
                // example, measured 1200, max 800 and margins 16 and 16 give a child width of 800
                // - 32 = 768.
                int targetWidth = Math.min(measuredWidth, maxWidth);
                inetLp.width = targetWidth;
                if (inetLp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) inetLp;
                    inetLp.width = targetWidth - mlp.leftMargin - mlp.rightMargin;
                }
            }

            // The fixed width overrides both caps above. For example, fixed 1000 with max 800 sets
            // 800 on both views, and fixed 500 sets 500.
            if (fixedWidth > 0) {
                lp.width = Math.min(fixedWidth, maxWidth);
                inetLp.width = Math.min(fixedWidth, maxWidth);
            }
        } else if (fixedWidth > 0) {
            lp.width  = fixedWidth;
            inetLp.width  = fixedWidth;
        }

        final int maxHeight = this.maxHeight;
        final int fixedHeight = this.fixedHeight;
        if (maxHeight > 0) {
            int measuredHeight = container.getMeasuredHeight();
            if (measuredHeight > maxHeight) {
                lp.height = Math.min(measuredHeight, maxHeight);
            }
            if (fixedHeight > 0) {
                lp.height = Math.min(fixedHeight, maxHeight);
                inetLp.height = Math.min(fixedHeight, maxHeight);
            }
        } else if (fixedHeight > 0) {
            lp.height = fixedHeight;
            inetLp.height = fixedHeight;
        }

        // The params are set again on both views so the edited sizes take effect on the next
        // layout pass; the child is set first and then the container.
        cv.setLayoutParams(inetLp);
        container.setLayoutParams(lp);
        // The callback runs on a later turn of the view's message queue, after these layout params
        // have been applied.
        container.post(new DeferredTask(this.callback, 19));
    }
}

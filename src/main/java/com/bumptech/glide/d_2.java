package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

/**
 * The app's own view helpers (not Glide's, despite the package): window insets applied as padding
 * or margin, and dimensions. The mask is a set of WindowInsetsCompat.Type bits: 1 status bars,
 * 2 navigation bars, 7 system bars, 8 ime.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * Pads the view by the insets of the mask types, on top of the padding it had when called.
     */
    public static void c(View view, int mask) {
        // Captured once here, so each insets pass adds to the original padding instead of stacking
        // on earlier insets. Example: padding top 16 with a 24 px status bar gives 40, and stays
        // 40 on every later pass.
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(mask);
            v.setPadding(left + insets.left, top + insets.top, right + insets.right, bottom + insets.bottom);
            // Returned unconsumed, so child views still receive the insets.
            return windowInsets;
        });
        requestInsets(view);
    }

    /**
     * Moves the view by the insets of the mask types through its margins, on top of the margins
     * it had when called. A view without margin layout params is left alone.
     */
    public static void d(View view, int mask) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
            return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Same rule as for padding: the margins are captured once, and each pass starts from them.
        final int left = params.leftMargin;
        final int top = params.topMargin;
        final int right = params.rightMargin;
        final int bottom = params.bottomMargin;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(mask);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.setMargins(left + insets.left, top + insets.top, right + insets.right, bottom + insets.bottom);
            // Setting the params again makes the new margins take effect on the next layout.
            v.setLayoutParams(lp);
            return windowInsets;
        });
        requestInsets(view);
    }

    // Insets are dispatched only to attached views, so a detached view asks again once attached.
    private static void requestInsets(View view) {
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removes itself, so the request is made on the first attach only.
                v.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static int j(float dp) {
        // Uses the system density, not a context's. Example: 10 dp at density 2.75 is 27.5,
        // truncated after adding 0.5 to 28. Negative values round toward zero.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int n(Context context) {
        // Width in pixels under the current display metrics, so it changes with rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

/*
 * Animates a sheet's side margin from its starting value down to zero while a ValueAnimator runs.
 * On each frame it interpolates by the animated fraction and writes the result through the
 * behavior's edge delegate, which picks the left or right margin. It then requests a layout.
 */
package app.sidesheet.behavior;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;

import com.google.android.material.sidesheet.SheetInternals;
import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.EdgeDelegate;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final SideSheetBehavior behavior;

    public final ViewGroup.MarginLayoutParams params;

    public final int startMargin;

    public final View view;

    public MarginAnimatorListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams marginlayoutparams, int i, View view)
    {
        this.behavior = behavior;
        params = marginlayoutparams;
        startMargin = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        EdgeDelegate delegate = SheetInternals.delegate(behavior);
        // For example, startMargin 40 at fraction 0.25 gives 30, and fraction 1 gives 0.
        int i = AnimationUtils.lerp(startMargin, 0, valueanimator.getAnimatedFraction());
        delegate.setSideMargin(params, i);
        // A changed margin only shows after a layout pass, so without this the view would not
        // move.
        view.requestLayout();
    }
}

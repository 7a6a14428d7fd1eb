/*
 * Edge-specific geometry for a side sheet, where edge 0 works against the parent's left side and
 * any other value against the right. Each method is the mirror of itself across the two edges,
 * covering positions, margins, slide fraction and fling checks. Widths and margins are read from
 * the behavior through SheetInternals on every call, so results follow the behavior's current
 * layout.
 */
package app.sidesheet.behavior;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SheetInternals;
import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.EdgeDelegate;

public final class SideSheetDragCallback extends EdgeDelegate
{
    /**
     * 0 selects the left-side branches; every other value falls to the right-side default.
     */
    public final int edge;

    public SideSheetDragCallback(SideSheetBehavior behavior, int edge) {
        super();
        this.edge = edge;
        this.behavior = behavior;
    }

    @Override
    public final boolean shouldCloseAfterFling(View view, float f)
    {
        // Projects the view's edge by velocity times hide friction and closes when the absolute
        // result exceeds 0.5, e.g. left 10, velocity -100, friction 0.1 gives abs(-10 + 10) = 0,
        // so it stays open.
        switch (edge) {
            case 0:
                float f1 = view.getLeft();
                return Math.abs(f * behavior.getHideFriction() + f1) > 0.5F;

            default:
                float f2 = view.getRight();
                return Math.abs(f * behavior.getHideFriction() + f2) > 0.5F;
        }
    }

    @Override
    public final void setSideMargin(android.view.ViewGroup.MarginLayoutParams marginlayoutparams, int i)
    {
        switch (edge) {
            case 0:
                marginlayoutparams.leftMargin = i;
                return;

            default:
                marginlayoutparams.rightMargin = i;
                return;
        }
    }

    @Override
    public final void updateSideMargin(android.view.ViewGroup.MarginLayoutParams marginlayoutparams, int i, int j)
    {
        // The position i is checked against the parent width first, so positions beyond the parent
        // leave the margin alone. The left edge stores j directly; the right edge stores the gap
        // from i to the parent's right, e.g. width 1080 and i 900 give rightMargin 180.
        switch (edge) {
            case 0:
                if (i <= SheetInternals.parentWidth(behavior)) {
                    marginlayoutparams.leftMargin = j;
                }
                return;

            default:
                int k = SheetInternals.parentWidth(behavior);
                if (i <= k) {
                    marginlayoutparams.rightMargin = k - i;
                }
                return;
        }
    }

    @Override
    public final int getSideMargin(android.view.ViewGroup.MarginLayoutParams marginlayoutparams)
    {
        switch (edge) {
            case 0:
                return marginlayoutparams.leftMargin;

            default:
                return marginlayoutparams.rightMargin;
        }
    }

    @Override
    public final float computeSlideFraction(int i)
    {
        // Gives 0 at the closed position and 1 at the open one. Left: closed -300, open 0, i -150
        // gives 150 / 300 = 0.5. Right: width 1000, open 700, i 850 gives 150 / 300 = 0.5.
        switch (edge) {
            case 0:
                float f = getClosedPosition();
                return (float)(i - f) / (float)(getOpenPosition() - f);

            default:
                float f1 = SheetInternals.parentWidth(behavior);
                return (f1 - (float)i) / (f1 - (float)getOpenPosition());
        }
    }

    @Override
    public final int getAdjacentMargin(android.view.ViewGroup.MarginLayoutParams marginlayoutparams)
    {
        switch (edge) {
            case 0:
                return marginlayoutparams.leftMargin;

            default:
                return marginlayoutparams.rightMargin;
        }
    }

    @Override
    public final int getOpenPosition()
    {
        // Clamped at 0 on both edges. Right example: parent 1080, child 300, inner margin 16 gives
        // 764.
        switch (edge) {
            case 0:
                SideSheetBehavior leftBehavior = behavior;
                return Math.max(0, SheetInternals.parentInnerEdge(leftBehavior) + SheetInternals.innerMargin(leftBehavior));

            default:
                SideSheetBehavior rightBehavior = behavior;
                return Math.max(0, (SheetInternals.parentWidth(rightBehavior) - SheetInternals.childWidth(rightBehavior)) - SheetInternals.innerMargin(rightBehavior));
        }
    }

    @Override
    public final int getClosedPosition()
    {
        // Left hides the sheet fully beyond the left side by its width plus inner margin; right
        // places the sheet's left at the parent width.
        switch (edge) {
            case 0:
                SideSheetBehavior leftBehavior = behavior;
                return -SheetInternals.childWidth(leftBehavior) - SheetInternals.innerMargin(leftBehavior);

            default:
                return SheetInternals.parentWidth(behavior);
        }
    }

    @Override
    public final int getMaxPosition()
    {
        // Together with getMinPosition this bounds the sheet: left runs from minus the child width
        // to the inner margin, and right from the open position to the parent width.
        switch (edge) {
            case 0:
                return SheetInternals.innerMargin(behavior);

            default:
                return SheetInternals.parentWidth(behavior);
        }
    }

    @Override
    public final int getMinPosition()
    {
        switch (edge) {
            case 0:
                return -SheetInternals.childWidth(behavior);

            default:
                return getOpenPosition();
        }
    }

    @Override
    public final int getOuterSide(View view)
    {
        // The sheet side facing the content, pushed out by the inner margin: right plus margin for
        // the left edge, left minus margin for the right.
        switch (edge) {
            case 0:
                return view.getRight() + SheetInternals.innerMargin(behavior);

            default:
                return view.getLeft() - SheetInternals.innerMargin(behavior);
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorlayout)
    {
        switch (edge) {
            case 0:
                return coordinatorlayout.getLeft();

            default:
                return coordinatorlayout.getRight();
        }
    }

    @Override
    public final int getEdgeFlag()
    {
        switch (edge) {
            case 0:
                return 1;

            default:
                return 0;
        }
    }

    @Override
    public final boolean isOpeningVelocity(float f)
    {
        // Opening means moving away from the sheet's own edge, positive for a left sheet and
        // negative for a right one; zero velocity is never opening.
        switch (edge) {
            case 0:
                return f > 0.0F;

            default:
                return f < 0.0F;
        }
    }

    @Override
    public final boolean isCloserToClosed(View view)
    {
        // Left compares the sheet's right side with half the open-to-closed distance, e.g. open 0
        // and closed -300 give 150. Right compares its left with the midpoint of open position and
        // parent width, e.g. 764 and 1080 give 922.
        switch (edge) {
            case 0:
                return view.getRight() < (getOpenPosition() - getClosedPosition()) / 2;

            default:
                int i = view.getLeft();
                int j = SheetInternals.parentWidth(behavior);
                return i > (getOpenPosition() + j) / 2;
        }
    }

    @Override
    public final boolean isHorizontalFling(float f, float f1)
    {
        // Both branches are the same: the fling must be more horizontal than vertical and above
        // 500 in absolute value, e.g. (600, 100) passes and (600, 700) does not.
        switch (edge) {
            case 0:
                if (Math.abs(f) > Math.abs(f1)) {
                    float f2 = Math.abs(f);
                    return f2 > (float)500;
                } else {
                    return false;
                }

            default:
                if (Math.abs(f) > Math.abs(f1)) {
                    float f3 = Math.abs(f);
                    return f3 > (float)500;
                } else {
                    return false;
                }
        }
    }

    /**
     * Source of every width and margin read through SheetInternals; set once in the constructor.
     */
    public final SideSheetBehavior behavior;
}

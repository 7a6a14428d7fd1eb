// Stand-in for SideSheetBehavior's sheet delegate (com.google.android.material.sidesheet.SheetDelegate), package-private in material.
package sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class EdgeDelegate {
    public abstract boolean shouldCloseAfterFling(View view, float velocity);

    public abstract void setSideMargin(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void updateSideMargin(ViewGroup.MarginLayoutParams params, int left, int right);

    public abstract int getSideMargin(ViewGroup.MarginLayoutParams params);

    public abstract float computeSlideFraction(int position);

    public abstract int getAdjacentMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getOpenPosition();

    public abstract int getClosedPosition();

    public abstract int getMaxPosition();

    public abstract int getMinPosition();

    public abstract int getOuterSide(View view);

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract int getEdgeFlag();

    public abstract boolean isOpeningVelocity(float velocity);

    public abstract boolean isCloserToClosed(View view);

    public abstract boolean isHorizontalFling(float velocityX, float velocityY);
}

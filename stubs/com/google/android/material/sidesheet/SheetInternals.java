// Stand-in for SideSheetBehavior's package-private sheet geometry (com.google.android.material:material), which the sheet delegate copies read.
package com.google.android.material.sidesheet;

import sheet.EdgeDelegate;

public final class SheetInternals {
    private SheetInternals() {
    }

    public static int childWidth(SideSheetBehavior<?> behavior) {
        return behavior.getChildWidth();
    }

    public static int parentWidth(SideSheetBehavior<?> behavior) {
        return behavior.getParentWidth();
    }

    public static int innerMargin(SideSheetBehavior<?> behavior) {
        return behavior.getInnerMargin();
    }

    // This material lays every side sheet out against the parent's right edge, so the parent's
    // inner edge is its own origin.
    public static int parentInnerEdge(SideSheetBehavior<?> behavior) {
        return 0;
    }

    // The behavior's own delegate is a right-edge one (package-private RightSheetDelegate); the
    // copy with the same geometry stands in for it.
    public static EdgeDelegate delegate(SideSheetBehavior<?> behavior) {
        return new app.sidesheet.behavior.SideSheetDragCallback(behavior, 1);
    }
}

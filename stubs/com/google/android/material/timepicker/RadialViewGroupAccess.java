// Stand-in access to RadialViewGroup.updateLayoutParams (com.google.android.material:material), package-private there.
package com.google.android.material.timepicker;

import android.view.View;

public final class RadialViewGroupAccess {
    private RadialViewGroupAccess() {
    }

    public static void updateLayoutParams(View radialViewGroup) {
        ((RadialViewGroup) radialViewGroup).updateLayoutParams();
    }
}

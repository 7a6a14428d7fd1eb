package app.compat;

import android.view.WindowManager;

/** Lets a window draw into the display cutout on the short edges of the screen (API 28 and up). */
public final class CutoutHelper
{
    public static void applyShortEdges(WindowManager.LayoutParams params)
    {
        // This field exists only from API 28, so callers must check the version before calling.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}

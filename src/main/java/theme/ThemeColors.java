package theme;

import android.content.Context;

import com.google.android.material.elevation.SurfaceColors;

/**
 * Colours taken from the current theme.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /**
     * The theme's surface colour as it shows at the given elevation in dp.
     */
    public static int get(int elevationDp, Context context) {
        // Converts dp to px first: 4 dp at density 2.75 is 11 px of elevation.
        return SurfaceColors.getColorForElevation(context, elevationDp * context.getResources().getDisplayMetrics().density);
    }
}

package app.systembar;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Transparent status bar over the paywall, with light or dark icons. */
public final class StatusBarStyle extends SystemBarStyle
{
    @Override
    public void apply(Window window)
    {
        // Transparent, so the paywall draws behind the bar. lightBars picks the icon colour.
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(lightBars);
    }
}

package app.systembar;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Transparent navigation bar over the paywall, with light or dark icons; enforceContrast lets the
 * system add its own scrim (API 29 and up).
 */
public final class NavigationBarStyle extends SystemBarStyle
{
    public boolean enforceContrast;

    @Override
    public void apply(Window window)
    {
        window.setNavigationBarColor(Color.TRANSPARENT);
        // setNavigationBarContrastEnforced exists only from API 29. On older versions
        // enforceContrast is not applied.
        if(Build.VERSION.SDK_INT >= 29)
            window.setNavigationBarContrastEnforced(enforceContrast);
        // lightBars true gives dark icons.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(lightBars);
    }
}

package app.systembar;

import android.view.View;
import android.view.Window;

import app.dialog.BillingStore;
import app.popup.action.ActionBinder;

/**
 * A paywall part that styles one system bar of the paywall's window; it has no view of its own.
 */
public abstract class SystemBarStyle extends ActionBinder
{
    // Dark icons, for a light background behind the bar.
    public boolean lightBars;

    public abstract void apply(Window window);

    /**
     * Nothing to bind or release, because the style touches only the window, in apply().
     */
    @Override
    public void bind(BillingStore store, View rootView)
    {
    }

    @Override
    public void release()
    {
    }
}

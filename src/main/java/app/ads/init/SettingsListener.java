package app.ads.init;

/**
 * Notified at the end of every AdRequest2.apply call.
 */
public interface SettingsListener
{
    public abstract void onSettingsApplied();
}

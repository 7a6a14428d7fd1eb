package app.ads.init;

/**
 * Notified at the end of every AdSettingsRequest.apply call.
 */
public interface SettingsListener
{
    public abstract void onSettingsApplied();
}

package app.billing.config;

/**
 * How the paywall's billing connection behaves: autoRestore takes owned purchases found on
 * connecting as bought, autoAcknowledge acknowledges new purchases.
 */
public final class BillingOptions
{
    /**
     * Both are false by default, so restoring and acknowledging stay off until set.
     */
    public boolean autoRestore;
    public boolean autoAcknowledge;
}

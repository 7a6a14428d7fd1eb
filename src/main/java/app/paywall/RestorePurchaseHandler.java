package app.paywall;

import app.dialog.BillingStore;

/**
 * State of one paywall: the screen it shows, the caller's callback, the binding of its content and
 * the listener and request of a pending billing step.
 */
public final class RestorePurchaseHandler {
    /**
     * The listeners test store for null before each use; it may be unset.
     */
    public BillingStore store;
    public Object callback;
    public Object listener;
    public Object request;
    public Object binding;
}

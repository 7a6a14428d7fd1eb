package app.presenter;

import app.paywall.RestorePurchaseHandler;

/** Result side of a paywall: the state it reports to. */
public final class DialogPresenter {
    public final RestorePurchaseHandler handler;

    public DialogPresenter(RestorePurchaseHandler handler) {
        this.handler = handler;
    }
}

/*
 * Runs the dismiss step chosen by kind. Kind 0 closes the store's dialog, clears the shared
 * showing flag, and then tears down any store still held by the presenter's handler. Any other
 * kind clears the owner's dialog field.
 */
package app.dialog;

import app.di.AdManager;
import app.host.DialogOwner;
import app.presenter.DialogPresenter;
import app.paywall.RestorePurchaseHandler;
import app.state.DialogFlags;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicBoolean;

/** Implementation for {@link DialogInterface.OnDismissListener} */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final int kind;/*  Which dismiss action to run */
  public final Object target;/*  The object the dismiss action works on */

  public DialogDismissListener(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onDismiss(final DialogInterface dialog) {
    switch (kind) {
      case 0 -> {
        final BillingStore store = (BillingStore) target;
        store.dismissDialog();
        final DialogPresenter p = store.presenter;
        // The presenter comes from the builder's imageTint and may be null. In that case only the
        // store's own dialog is closed.
        if (p != null) {
          final RestorePurchaseHandler handler = p.handler;
          ((AtomicBoolean) ((DialogFlags) AdManager.getInstance().dialogFlags).showing).set(false);
          handler.listener = null;
          final BillingStore pending = (BillingStore) handler.store;
          if (pending != null) {
            // The pending store is dismissed and detached, then dropped from the handler so later
            // dismissals find nothing to tear down.
            handler.request = null;
            pending.dismissDialog();
            ((BillingStore) handler.store).detachView();
            handler.store = null;
          }
        }
      }
      default -> ((DialogOwner) target).dialog = null;
    }
  }
}

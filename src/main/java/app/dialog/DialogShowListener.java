/*
 * Sets the shared showing flag when the dialog appears, but only for a store that has a show
 * tracker.
 */
package app.dialog;

import app.di.AdManager;
import app.state.DialogFlags;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicBoolean;

/** Implementation for {@link DialogInterface.OnShowListener} */
public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final BillingStore owner;

  public DialogShowListener(final BillingStore owner) {
    this.owner = owner;
  }

  @Override
  public final void onShow(final DialogInterface dialog) {
    // holder comes from the builder's backgroundTint. Without it, the flag stays as it was.
    if (owner.holder != null)
      ((AtomicBoolean) ((DialogFlags) AdManager.getInstance().dialogFlags).showing).set(true);
  }
}

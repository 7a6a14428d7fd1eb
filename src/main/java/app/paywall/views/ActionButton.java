/*
 * Ties a click listener to a view found in the paywall's root view when bound, and detaches it
 * again on release.
 */
package app.paywall.views;

import android.view.View;

import app.dialog.BillingStore;
import app.popup.action.ActionBinder;

/** A paywall button, found by its view id, that runs onClick. */
public final class ActionButton extends ActionBinder
{
    public final int viewId;
    /**
     * Read only inside bind, so it must be set before bind; a later change does not reach the
     * button.
     */
    public View.OnClickListener onClick;
    public View button;

    public ActionButton(int viewId)
    {
        this.viewId = viewId;
    }

    @Override
    public void bind(BillingStore store, View rootView)
    {
        button = rootView.findViewById(viewId);
        // When no view has this id, button stays null and release then skips it.
        if(button != null)
            button.setOnClickListener(onClick);
    }

    @Override
    public void release()
    {
        if(button != null)
        {
            button.setOnClickListener(null);
            button = null;
        }
    }
}

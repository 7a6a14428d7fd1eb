package app.popup.action;

import app.dialog.BackgroundTintHelper;
import app.dialog.BillingStore;

import android.view.View;

/**
 * Base for components that bind action listeners to a view and release them again.
 */
public abstract class ActionBinder {
    /**
     * Set from outside; the abstract methods never assign it here.
     */
    public BackgroundTintHelper presenter;
    
    /**
     * Implementations attach their listeners to views found under rootView; release() is expected
     * to undo this.
     */
    public abstract void bind(BillingStore toolbar, View rootView);
    
    public abstract void release();
}

/*
 * Consumer that applies the enabled flag fixed at construction to each MenuItem it is given; any
 * other object fails the cast.
 */
package app.purchase;

import android.view.MenuItem;

import java.util.function.Consumer;

/**
 * Turns a menu item on or off.
 */
public final class MenuItemEnabler implements Consumer {

    public final boolean enabled;

    public final int kind;

    public MenuItemEnabler(boolean enabled, int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final void accept(Object t) {
        ((MenuItem) t).setEnabled(enabled);
    }
}

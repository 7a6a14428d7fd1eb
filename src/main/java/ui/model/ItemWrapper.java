/*
 * Immutable wrapper around one HistoryRecord; the constructor does not check for null.
 */
package ui.model;

import app.history.HistoryRecord;

public final class ItemWrapper {
    public final HistoryRecord item;

    public ItemWrapper(HistoryRecord item) {
        this.item = item;
    }
}

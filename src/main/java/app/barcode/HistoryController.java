/*
 * Owns a HistoryStore: it creates and binds the store on the first bindListener and releases it
 * along with itself, so the store follows this controller's view lifecycle. The int constructor
 * skips ScannerBase's default field setup.
 */
package app.barcode;

import ui.ControllerView;

public final class HistoryController extends ScannerBase {

    public HistoryStore historyStore;

    @Override
    public final void bindListener(ControllerView listener) {
        super.bindListener(listener);
        // Binding again keeps the existing store, so only the first bind creates one.
        if (historyStore == null) {
            (historyStore = new HistoryStore()).bindListener(listener);
        }
    }

    @Override
    public final void release() {
        super.release();
        ScannerBase store = this.historyStore;
        if (store != null) {
            store.release();
            historyStore = null;
        }
    }

    public HistoryController() {
        super(0);
    }
}

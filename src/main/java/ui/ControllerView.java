package ui;

/**
 * The screen a presenter (app.barcode.ScannerBase) works for; a failed background job is reported
 * to it.
 */
public interface ControllerView {
    /**
     * ResultObserver calls this only while the presenter's view is bound.
     */
    void onFailure(Throwable error);
}

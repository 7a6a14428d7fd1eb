package app.tasks;

import app.barcode.HistoryController;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Passes a failure of the controller's work on to consumer while the controller's screen is still
 * there.
 */
public final class TaskCallback implements Consumer {

    public final int kind;

    public final HistoryController controller;

    public final app.function.AdCallback consumer;

    public TaskCallback(int kind, HistoryController controller, app.function.AdCallback consumer) {
        this.kind = kind;
        this.controller = controller;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object t) {
        // Once the screen is unbound, the failure is dropped without a trace.
        if (controller.isBound()) {
            consumer.accept(t);
        }
    }
}

package app.rx;

import android.util.Log;

import app.barcode.HistoryController;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.function.AdCallback;

/**
 * Subscriber of one piece of the controller's work: the subscription is kept by the controller so
 * it ends with the screen, the result goes to consumer while the screen is there, and a failure is
 * logged under tag.
 */
public final class TaggedErrorConsumer implements SingleObserver {

    public final HistoryController controller;

    public final AdCallback consumer;

    public final String tag;

    public TaggedErrorConsumer(HistoryController controller, AdCallback consumer, String tag) {
        this.controller = controller;
        this.consumer = consumer;
        this.tag = tag;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The container is created lazily on the first subscription. The cast expects host to hold
        // a CompositeDisposable.
        if (controller.host == null) {
            controller.host = new CompositeDisposable();
        }
        ((CompositeDisposable) controller.host).add(d);
    }

    @Override
    public final void onSuccess(Object t) {
        // A result that arrives after the screen is unbound is dropped.
        if (controller.isBound()) {
            consumer.accept(t);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Failures are only logged. The consumer never hears of them.
        Log.e(tag, "onError: ", e);
    }
}

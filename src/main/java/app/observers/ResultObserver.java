package app.observers;

import android.util.Log;

import app.function.AdCallback;

import app.barcode.ScannerBase;
import app.state.EntrySink;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

/**
 * Receives one background result for a presenter. The subscription is kept with the presenter, so
 * releasing it cancels the work; the result reaches the callback only while the presenter is still
 * bound to its view, and a failure is only logged under the label.
 */
public final class ResultObserver implements SingleObserver {
    public final ScannerBase owner;
    public final AdCallback callback;
    public final String label;

    public ResultObserver(ScannerBase owner, AdCallback callback, String label) {
        this.owner = owner;
        this.callback = callback;
        this.label = label;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The presenter's composite is made on the first subscription only; later subscriptions
        // join it, so one release cancels them all.
        if (owner.host == null) {
            owner.host = new CompositeDisposable();
        }
        ((CompositeDisposable) owner.host).add(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        // A result that arrives after the view is unbound is dropped, not delivered.
        if (owner.isBound()) {
            callback.accept(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        // The callback is not told of a failure; only the log records it.
        Log.e("ResultObserver", label + " failed", error);
    }

    // TaskDispatcher kind 8 hands a map entry on to the sink through this observer.
    public void handleEntry(EntrySink next, Map.Entry entry) {
        // Adds under the list's own lock, so any other code touching entries must lock the same
        // object.
        synchronized (next.entries) {
            next.entries.add(entry);
        }
    }
}

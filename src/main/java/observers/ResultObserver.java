package observers;

import android.util.Log;

import app.function.AdCallback;

import app.barcode.ScannerBase;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;

import ui.ControllerView;

/**
 * Delivers a presenter's background result: the subscription is kept with the presenter (and
 * disposed with it), a value goes to the callback and an error to the presenter's view, both only
 * while the view is still bound. Errors are logged under the job's tag.
 */
public final class ResultObserver implements Observer {
    public final ScannerBase presenter;
    public final AdCallback callback;
    public final String tag;

    public ResultObserver(ScannerBase presenter, AdCallback callback, String tag) {
        this.presenter = presenter;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The presenter's container is made on first use, and the subscription goes into it, so
        // disposing the presenter's container also ends this subscription.
        if (presenter.host == null) {
            presenter.host = new CompositeDisposable();
        }
        ((CompositeDisposable) presenter.host).add(disposable);
    }

    @Override
    public void onNext(Object value) {
        // A value that arrives after the view is unbound, or when there is no callback, is
        // dropped.
        if (presenter.isBound() && callback != null) {
            callback.accept(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        // The error is logged even when no view is left to show it.
        Log.e(tag, "onError: ", error);
        if (presenter.isBound()) {
            ((ControllerView) ((WeakReference) presenter.receiver).get()).onFailure(error);
        }
    }

    @Override
    public void onComplete() {
    }
}

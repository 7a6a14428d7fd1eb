package callbacks;

import androidx.fragment.app.FragmentActivity;

import app.callback.AdCallback;
import listeners.Callback;

/**
 * Runs the caller's next step once the interstitial has closed, or at once when none was shown.
 */
public final class InterstitialCallback implements AdCallback {
    public final int kind;
    public final FragmentActivity activity;
    public final Callback callback;

    public InterstitialCallback(int kind, FragmentActivity activity, Callback callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void invoke() {
        // Runs the same way whether the interstitial closed or none was shown, so the caller
        // always goes on.
        callback.onComplete();
    }
}

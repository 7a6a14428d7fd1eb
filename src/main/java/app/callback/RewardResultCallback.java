package app.callback;

import java.util.concurrent.atomic.AtomicBoolean;

import app.popup.ResultDispatcher;

/**
 * Called when a rewarded ad is done (kind 14), shown or not: hands the callback whether the reward
 * was earned.
 */
public final class RewardResultCallback implements AdCallback
{
    public final int kind;
    public final ResultDispatcher callback;
    public final AtomicBoolean rewarded;

    public RewardResultCallback(int kind, ResultDispatcher callback, AtomicBoolean rewarded)
    {
        this.kind = kind;
        this.callback = callback;
        this.rewarded = rewarded;
    }

    @Override
    public final void invoke()
    {
        // The flag is read only now, at the end, so a reward earned at any earlier point counts;
        // an unset flag reports false.
        callback.accept(rewarded.get());
    }
}

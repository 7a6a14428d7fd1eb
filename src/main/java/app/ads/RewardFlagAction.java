package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.AdCallback;

/**
 * Called when the user earns the reward of a rewarded ad (kind 14): sets the shared flag that the
 * result callback reads when the ad closes.
 */
public final class RewardFlagAction implements AdCallback
{
    public final AtomicBoolean flag;
    public final int kind;

    public RewardFlagAction(AtomicBoolean flag, int kind)
    {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void invoke()
    {
        // Only ever sets the flag to true. Resetting it between shows is up to whoever shares it.
        flag.set(true);
    }
}

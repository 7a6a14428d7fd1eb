package app.callback;

import android.app.Activity;

/**
 * What a screen's caller runs when the screen is done; kind 1 (after a purchase) recreates the
 * activity so that it is drawn again without ads.
 */
public final class ActivityCallback implements Runnable
{
    public final Activity activity;
    public final int kind;

    public ActivityCallback(Activity activity, int kind)
    {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run()
    {
        // Other kinds do nothing; a null or finishing activity is left alone.
        if(kind == 1 && activity != null && !activity.isFinishing())
            activity.recreate();
    }
}

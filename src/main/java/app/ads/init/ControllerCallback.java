/*
 * Holds an AdEventListener for the Callback interface; onEvent only calls getClass on it, which
 * throws if the target is null.
 */
package app.ads.init;

import callback.Callback;

import events.AdEventListener;

public final class ControllerCallback implements Callback
{

    public final AdEventListener target;

    public ControllerCallback(AdEventListener listener)
    {
        target = listener;
    }

    public final void onEvent()
    {
        target.getClass();
    }
}

package listeners;

/**
 * A step to run once something has finished, such as the interstitial shown before a screen.
 */
public interface Callback {
    /**
     * Called once the awaited step is over; it carries no result.
     */
    void onComplete();
}

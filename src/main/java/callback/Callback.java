package callback;

/** An ad event with no arguments. */
public interface Callback {
    /**
     * Called each time the ad event fires; no arguments are passed.
     */
    void onEvent();
}

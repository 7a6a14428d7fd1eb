package app.ads;

/** An action waiting to be run. */
public interface PendingAction {
    /**
     * Takes no arguments and returns nothing; whatever it needs is captured when it is built.
     */
    void execute();
}

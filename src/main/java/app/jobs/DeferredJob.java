package app.jobs;

/** Work put off until it is run. */
public interface DeferredJob {
    /**
     * The work runs when this is called, on the caller's thread.
     */
    void execute();
}

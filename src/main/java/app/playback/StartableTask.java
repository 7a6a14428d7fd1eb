package app.playback;

/** Something started when posted. */
public interface StartableTask {
    /**
     * Called when the task is posted, not when it is created.
     */
    void start();
}

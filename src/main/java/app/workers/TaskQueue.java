package app.workers;

/** Runs posted work in order. */
public interface TaskQueue {
    /**
     * Returns without a result, so the task's outcome never reaches the caller.
     */
    void post(Runnable task);
}

package app.sync;

import app.workers.TaskQueue;

/** A client whose work goes through its own queue; a queued action calls back onQueued. */
public abstract class SyncClient {
    public TaskQueue queue;

    /**
     * kind tells which queued action called back.
     */
    public abstract void onQueued(int kind);
}

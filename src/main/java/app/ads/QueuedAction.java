package app.ads;

import app.sync.SyncClient;

/** Runs the client's queued work of the given kind. */
public final class QueuedAction implements Runnable {
    public final SyncClient client;
    public final int kind;

    public QueuedAction(SyncClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The kind is passed through, so the client chooses which queued work runs.
        client.onQueued(kind);
    }
}

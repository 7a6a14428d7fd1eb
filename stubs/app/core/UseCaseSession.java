// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.core;

/** Commits session configurations one at a time; a new one waits in pendingSession. */
public abstract class UseCaseSession {
    public final Object lock = new Object();
    public PendingTask pendingTask;
    public PendingTask pendingSession;

    public abstract void commit(PendingTask task);
}

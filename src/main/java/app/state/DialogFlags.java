package app.state;

import java.util.concurrent.atomic.AtomicBoolean;

/** Flags of the paywall dialog that the ads read. */
public final class DialogFlags {
    /**
     * Starts false. Being atomic, updates are seen across threads.
     */
    public final AtomicBoolean showing = new AtomicBoolean(false);
}

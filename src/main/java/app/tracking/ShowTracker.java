package app.tracking;

/** Marks a paywall whose showing is tracked: while it shows, no full-screen ad opens. */
public final class ShowTracker {
}

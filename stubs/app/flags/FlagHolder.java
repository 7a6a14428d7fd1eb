// Stand-in for a library holder of an enabled flag (renamed past recognition), read by TaskDispatcher kind 9.
package app.flags;

public final class FlagHolder {
    public volatile boolean enabled;
}

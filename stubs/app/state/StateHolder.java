// Stand-in for a library holder of an active flag (renamed past recognition), read by TaskDispatcher kind 7.
package app.state;

public final class StateHolder {
    public volatile boolean active;
}

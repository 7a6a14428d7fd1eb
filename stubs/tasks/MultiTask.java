// Stand-in for library callbacks kept internal in CameraX (surface-not-in-use listener) and
// datatransport (scheduler critical section).
package tasks;

public final class MultiTask {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** The library's work for this callback; these stand-ins carry none. */
    public void execute() {
    }
}

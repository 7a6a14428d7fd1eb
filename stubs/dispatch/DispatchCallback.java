// Stand-in for the data encoder that Firebase's encoder builders build (com.google.firebase:firebase-encoders), not
// served here; it keeps the registrar that knows the encoders.
package dispatch;

public final class DispatchCallback {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

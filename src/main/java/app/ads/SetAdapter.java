package app.ads;

import java.util.Set;
import java.util.function.Function;

/**
 * Asks a set whether it holds a value (kind 12): true when it does.
 */
public final class SetAdapter implements Function {
    public final Set set;
    public final int kind;

    public SetAdapter(Set set, int kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // This is an untyped Function, so the result is a boxed Boolean and callers must cast it.
        return set.contains(value);
    }
}

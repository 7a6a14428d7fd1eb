package app.pricing;

import java.util.NoSuchElementException;
import java.util.function.Supplier;

/**
 * Supplies the exception thrown when an offer has no pricing phase (kind 0).
 */
public final class MissingPhaseSupplier implements Supplier<NoSuchElementException> {
    public final int kind;

    public MissingPhaseSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final NoSuchElementException get() {
        // Each call gives a new exception, with the same message Optional uses when it is empty.
        return new NoSuchElementException("No value present");
    }
}

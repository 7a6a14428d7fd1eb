package app.function;

/**
 * Supplies the current value of a setting.
 */
public interface ValueSupplier {
    /**
     * Returns the setting's value at the time of the call.
     */
    Object get();
}

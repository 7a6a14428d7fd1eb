package app.function;

/**
 * Callback that takes one value: a picked option, a colour, a setting's new value, a result.
 */
public interface AdCallback {
    void accept(Object value);
}

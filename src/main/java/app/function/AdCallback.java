package app.function;

import java.util.function.Consumer;

/**
 * Callback that takes one value: a picked option, a colour, a setting's new value, a result, or the
 * ads' settings request that AdManager.init hands its setup.
 */
public interface AdCallback extends Consumer {
    /**
     * The value's type depends on the caller, so each implementation casts it to what it expects.
     */
    void accept(Object value);
}

package app.functions;

import androidx.camera.core.FocusMeteringResult;

import java.util.function.Function;

/**
 * Small mapping step; kind 11 tells whether a focus request succeeded.
 */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Every value is cast to FocusMeteringResult whatever kind is; the result comes back boxed
        // as a Boolean.
        return ((FocusMeteringResult) value).isFocusSuccessful();
    }
}

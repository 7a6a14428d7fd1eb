package app.thumbnail;

import java.util.function.BiFunction;

/**
 * Merge function for the thumbnail use counts (kind 0): the old count plus the new one.
 */
public final class CountMerger implements BiFunction<Integer, Integer, Integer> {
    public final int kind;

    public CountMerger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Integer apply(Integer oldValue, Integer value) {
        // Both values are unboxed, so a null count throws. Sums past Integer.MAX_VALUE wrap to
        // negative.
        return Integer.sum(oldValue, value);
    }
}

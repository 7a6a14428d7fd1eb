package supplier;

import java.util.List;
import java.util.function.Supplier;

/** Supplies the first element of a list, or null for an empty one; kind tells the uses apart. */
public final class FallbackSupplier implements Supplier {
    public final List list;
    public final int kind;

    public FallbackSupplier(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A list whose first element is null also gives null, just as an empty list does.
        return list.isEmpty() ? null : list.get(0);
    }
}

/*
 * Gives a ScanResultType's typeId, the sort key that ScanResultType.filterTypes uses.
 */
package ui.model;

import java.util.function.ToIntFunction;

public final class FormatIdExtractor implements ToIntFunction {
    public FormatIdExtractor() {
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return ((ScanResultType) obj).typeId;
    }
}

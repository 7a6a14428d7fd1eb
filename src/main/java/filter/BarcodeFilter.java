package filter;

import barcode.AdLoaderBase;

import java.util.function.Predicate;

/**
 * Tests on a decoded barcode, by kind: 2 its format is known; 4 and 5 it has a raw value, 5 a
 * non-empty one.
 */
public final class BarcodeFilter implements Predicate {
    public final int kind;

    public BarcodeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        // Anything that is not an AdLoaderBase throws ClassCastException.
        AdLoaderBase barcode = (AdLoaderBase) obj;
        switch (kind) {
            case 2:
                return barcode.getFormat() != AdLoaderBase.FORMAT_UNKNOWN;
            case 4:
                return barcode.value != null;
            // Every kind other than 2 and 4, including 5, takes this branch.
            default:
                return barcode.value != null && !barcode.value.isEmpty();
        }
    }
}

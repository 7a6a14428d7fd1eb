/*
 * An EnumMap keyed by the enum class given to its constructor, used here for ZXing encode hints.
 */
package app.barcode;

import java.util.EnumMap;

public final class HintMap extends EnumMap {

    public HintMap(Class clazz) {
        super(clazz);
    }
}

/*
 * Lists what a scan can yield: content types that all share flagMask 256, and barcode formats each
 * with its own power-of-two mask. Each constant carries an ordering id, a variant code, and label
 * and icon resource ids; filterTypes keeps the constants a predicate accepts and sorts them by
 * typeId.
 */
package ui.model;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public enum ScanResultType {
    CALENDAR_EVENT(8, 256, 11, 2131886280, 2131230966),
    CONTACT_INFO(4, 256, 1, 2131886286, 2131230968),
    EMAIL(5, 256, 2, 2131886290, 2131230970),
    GEO_POINT(7, 256, 10, 2131886292, 2131230971),
    PHONE(9, 256, 4, 2131886295, 2131230973),
    SMS(10, 256, 6, 2131886297, 2131230974),
    URL(1, 256, 8, 2131886301, 2131230976),
    WIFI(6, 256, 9, 2131886302, 2131230977),
    TEXT(3, 256, 7, 2131886298, 2131230975),
    TEXT_CLIPBOARD(2, 256, 7, 2131886281, 2131230967),
    CODE_128(5, 1, 7, 2131886283, 2131230965),
    CODE_39(6, 2, 7, 2131886284, 2131230965),
    CODE_93(7, 4, 7, 2131886285, 2131230965),
    CODABAR(8, 8, 7, 2131886282, 2131230965),
    EAN_13(1, 32, 5, 2131886288, 2131230965),
    EAN_8(2, 64, 5, 2131886289, 2131230965),
    ITF(9, 128, 7, 2131886293, 2131230965),
    UPC_A(3, 512, 5, 2131886299, 2131230965),
    UPC_E(4, 1024, 5, 2131886300, 2131230965),
    DATA_MATRIX(11, 16, 7, 2131886287, 2131230969),
    PDF417(10, 2048, 7, 2131886294, 2131230972),
    AZTEC(12, 4096, 7, 2131886278, 2131230964);

    /**
     * 256 for content types; one distinct bit per barcode format.
     */
    public final int flagMask;
    public final int iconRes;
    public final int labelRes;
    /**
     * Unique within the content group and within the barcode group, but repeated across them, so
     * EMAIL and CODE_128 share 5.
     */
    public final int typeId;
    public final int variant;

    /**
     * Argument order is typeId, flagMask, variant, labelRes, iconRes, unlike the field order.
     */
    ScanResultType(int typeId, int flagMask, int variant, int labelRes, int iconRes) {
        this.typeId = typeId;
        this.flagMask = flagMask;
        this.variant = variant;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    /**
     * Stream sorting is stable, so equal ids keep declaration order. Example: with
     * ItemFilterPredicate kind 1 the result runs URL, TEXT_CLIPBOARD, TEXT, CONTACT_INFO, EMAIL,
     * WIFI, GEO_POINT, CALENDAR_EVENT, PHONE, SMS.
     */
    public static List filterTypes(Predicate predicate) {
        return (List) Arrays.stream(values())
                .filter(predicate)
                .sorted(Comparator.comparingInt(new FormatIdExtractor()))
                .collect(Collectors.toList());
    }
}

package attrs;

import com.ixronia.qrcode.scanner.R;

/**
 * Attribute sets read by the app's custom views, in the index order their readers use (the R.attr
 * ids are given one by one, so the order does not hang on how the ids were handed out).
 */
public final class Styleables {
    /** 0 verticalBias, 1 scanStrokeColor, 2 sizeRatio, 3 maskColor. */
    public static final int[] maskScan = {R.attr.verticalBias, R.attr.scanStrokeColor, R.attr.sizeRatio, R.attr.maskColor};
    /** 0 checkable, 1 checked, 2 description, 3 icon, 4 iconTint, 5 title. */
    public static final int[] settingItem = {R.attr.settingCheckable, R.attr.settingChecked, R.attr.settingDescription,
            R.attr.settingIcon, R.attr.settingIconTint, R.attr.settingTitle};
    /**
     * Taken whole from the Material library, so its index order is the library's, read with the
     * library's own index constants.
     */
    public static final int[] MATERIAL_CARD_VIEW = com.google.android.material.R.styleable.MaterialCardView;

    private Styleables() {
    }
}

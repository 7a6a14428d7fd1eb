package app.picker;

/**
 * What a picker shows and how many items may be picked; pickMode 1 picks one item with a tap.
 */
public final class PickerConfigBuilder {
    public PickerSource source = PickerSource.DEFAULT;
    /**
     * minSelection starts at 0 and maxSelection at 1: by default one pick is allowed and none is
     * required.
     */
    public int minSelection;
    public int maxSelection = 1;
    public int pickMode = 1;
    public PickerResultListener resultListener;
    // Items to show as already picked; null for none.
    public Object filter;
}

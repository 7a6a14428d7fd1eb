package app.picker;

/**
 * The settings of one picker, taken from a builder; tag names the picker's dialog.
 */
public final class PickerConfig {
    /**
     * The tag is the same for every config, whatever the builder holds.
     */
    public final String tag = "ImagePickerDialog";
    public final PickerSource source;
    public final int minSelection;
    public final int maxSelection;
    public final int pickMode;
    public final PickerResultListener resultListener;
    public final Object filter;

    /**
     * Values are copied once, so changing the builder afterwards does not change this config.
     */
    public PickerConfig(PickerConfigBuilder builder) {
        this.source = builder.source;
        this.minSelection = builder.minSelection;
        this.maxSelection = builder.maxSelection;
        this.pickMode = builder.pickMode;
        this.resultListener = builder.resultListener;
        this.filter = builder.filter;
    }
}

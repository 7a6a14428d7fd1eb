package nativead;

/**
 * A native ad view that takes its colours and fonts from an ItemOptions.
 */
public interface Stylable {
    void setStyles(ItemOptions options);
}

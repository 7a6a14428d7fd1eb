package nativead;

/** Colours and shape of a native ad template; colours are ARGB ints, sizes pixels. */
public final class ItemOptions {
    /**
     * Unset fields stay 0, which as an ARGB colour is fully transparent.
     */
    public int cornerRadius;
    public int backgroundColor;
    public int primaryColor;
    public int strokeWidth;
    public int adTextColor;
    public int headlineColor;
    public int bodyColor;
}

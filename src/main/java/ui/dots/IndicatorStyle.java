/*
 * Each style holds a float dot size, its attribute array from IndicatorAttrs and four int
 * settings, fixed in the constructor.
 */
package ui.dots;

public enum IndicatorStyle {
    /**
     * DEFAULT alone uses 8.0F and 2 in the third argument; SPRING and WORM differ only in attrs
     * and in the fourth and fifth values (4 and 5 against 3 and 4).
     */
    DEFAULT(8.0F, IndicatorAttrs.defaultAttrs, 2, 4, 5, 3),
    SPRING(4.0F, IndicatorAttrs.springAttrs, 1, 4, 5, 2),
    WORM(4.0F, IndicatorAttrs.wormAttrs, 1, 3, 4, 2);
    
    public final float dotSize;
    public final int[] attrs;
    public final int borderWidth;
    public final int spacing;
    public final int maxVisibleDots;
    public final int scaleFactor;
    
    IndicatorStyle(float dotSize, int[] attrs, int borderWidth, int spacing, int maxVisibleDots, int scaleFactor) {

        this.dotSize = dotSize;
        this.attrs = attrs;
        this.borderWidth = borderWidth;
        this.spacing = spacing;
        this.maxVisibleDots = maxVisibleDots;
        this.scaleFactor = scaleFactor;
    }
}

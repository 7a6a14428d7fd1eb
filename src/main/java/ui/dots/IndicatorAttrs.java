/*
 * Holds the attribute id arrays from the app's R.attr that IndicatorStyle pairs with each style,
 * built once in the static initializer.
 */
package ui.dots;

import com.ixronia.qrcode.scanner.R;

public abstract class IndicatorAttrs {
    
    public static final int[] springAttrs;
    
    public static final int[] defaultAttrs;
    
    public static final int[] wormAttrs;
    
    static {
        
        // Only this set has dotsElevation, dotsWidthFactor, progressMode and selectedDotColor, and
        // it has no stroke attributes.
        springAttrs = new int[]{R.attr.dotsClickable, R.attr.dotsColor, R.attr.dotsCornerRadius, R.attr.dotsElevation, R.attr.dotsSize, R.attr.dotsSpacing, R.attr.dotsWidthFactor, R.attr.progressMode,
                R.attr.selectedDotColor};
        // Only this set has dampingRatio and stiffness.
        defaultAttrs = new int[]{R.attr.dampingRatio, R.attr.dotsClickable, R.attr.dotsColor, R.attr.dotsCornerRadius, R.attr.dotsSize, R.attr.dotsSpacing, R.attr.dotsStrokeColor, R.attr.dotsStrokeWidth,
                R.attr.stiffness};
        // The same as defaultAttrs without dampingRatio and stiffness.
        wormAttrs = new int[]{R.attr.dotsClickable, R.attr.dotsColor, R.attr.dotsCornerRadius, R.attr.dotsSize, R.attr.dotsSpacing, R.attr.dotsStrokeColor, R.attr.dotsStrokeWidth};
    }
}

// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.style;

public final class ColorUtillsKt {
    private ColorUtillsKt() {
    }

    /**
     * A 0xAARRGGBB long as a colour int.
     */
    public static int Color(long argb) {
        return (int) argb;
    }
}

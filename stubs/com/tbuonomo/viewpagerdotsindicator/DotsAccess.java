// Stand-in access to BaseDotsIndicator's protected dots, dot size and colour refresh (com.tbuonomo:dotsindicator).
package com.tbuonomo.viewpagerdotsindicator;

import android.widget.ImageView;

import java.util.ArrayList;

public final class DotsAccess {
    private DotsAccess() {
    }

    public static ArrayList<ImageView> dots(BaseDotsIndicator indicator) {
        return indicator.dots;
    }

    public static void addDots(BaseDotsIndicator indicator, int count) {
        indicator.addDots(count);
    }

    public static float dotsSize(BaseDotsIndicator indicator) {
        return indicator.getDotsSize();
    }

    public static void refreshDotsColors(BaseDotsIndicator indicator) {
        indicator.refreshDotsColors();
    }
}

// Stand-in for DotsIndicator's own state and width helper (com.tbuonomo:dotsindicator), protected, private or internal there, which the page-scroll copy in DotsStateHolder reads.
package com.tbuonomo.viewpagerdotsindicator;

import android.animation.ArgbEvaluator;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class DotsIndicatorAccess {
    private DotsIndicatorAccess() {
    }

    public static ArrayList<ImageView> dots(BaseDotsIndicator indicator) {
        return indicator.dots;
    }

    public static float dotsSize(BaseDotsIndicator indicator) {
        return indicator.getDotsSize();
    }

    // The library's view extension, internal to it.
    public static void setWidth(View view, int width) {
        ExtensionsKt.setWidth(view, width);
    }

    public static float dotsWidthFactor(DotsIndicator indicator) {
        return (Float) field(indicator, "dotsWidthFactor");
    }

    public static ArgbEvaluator argbEvaluator(DotsIndicator indicator) {
        return (ArgbEvaluator) field(indicator, "argbEvaluator");
    }

    public static boolean progressMode(DotsIndicator indicator) {
        return (Boolean) field(indicator, "progressMode");
    }

    // The indicator reads these three from its attributes and keeps them without accessors.
    private static Object field(DotsIndicator indicator, String name) {
        try {
            Field field = DotsIndicator.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(indicator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Wraps a card drawable with fixed insets. It reports no padding and -1 as its minimum width and
 * height, instead of values derived from the wrapped drawable.
 */
package app.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class InsetCardDrawable extends InsetDrawable {
    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    public InsetCardDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }
}

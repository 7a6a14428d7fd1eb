/*
 * Wraps a view's context in the theme overlay named by its materialThemeOverlay attribute, then
 * reapplies any theme written on the view itself so that theme wins over the overlay; when no
 * overlay is set, or the context already carries it, the context comes back unchanged.
 */
package app.themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.ixronia.qrcode.scanner.R;

public abstract class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int i, int i2) {
        // i and i2 are the default style attribute and default style resource, so the overlay can
        // come from the view's XML or from its style.
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, i, i2);
        int overlayId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // A context already wrapped with this same overlay is not wrapped a second time.
        boolean alreadyApplied = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
        if (overlayId != 0 && !alreadyApplied) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlayId);
            // No default styles are passed here, so only a theme written directly on the view is
            // found.
            TypedArray themeArray = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int themeId = themeArray.getResourceId(0, 0);
            int overlayThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // fall back to the second attribute when no theme is set
            if (themeId == 0) {
                themeId = overlayThemeId;
            }
            if (themeId != 0) {
                // force=true lets values from the view's own theme replace those the overlay set.
                wrapper.getTheme().applyStyle(themeId, true);
            }
            return wrapper;
        }
        return context;
    }
}

// Stand-in for AppCompatDrawableManager's tint lookups (androidx.appcompat:appcompat), package-private there.
package app.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintInfo;

public final class TintDrawableManager {
    private static TintDrawableManager instance;

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized TintDrawableManager get() {
        if (instance == null) {
            instance = new TintDrawableManager();
        }
        return instance;
    }

    /** Applies the tint list and mode of tint to drawable for the view state, or clears it. */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        // The drawable is not mutated first, unlike AppCompat's ResourceManagerInternal.
        if (tint.mHasTintList || tint.mHasTintMode) {
            ColorStateList list = tint.mHasTintList ? tint.mTintList : null;
            PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(list == null || mode == null ? null
                    : new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
        drawable.invalidateSelf();
    }

    public static final class ResourceManager {
        /** Only AppCompat's own widget drawables carry a built-in tint; the app's have none. */
        public ColorStateList getTintList(int resId, Context context) {
            return null;
        }
    }
}

package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * This class has no inflating constructor, so the view is passed in already resolved. The map
 * holds one entry at slot 1.
 */
public final class InputBinding extends InputBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public InputBinding(Object bindingComponent, View root, TextInputEditText input) {
        super(bindingComponent, root, input);
    }
    @Override
    public final void B() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean E() {
        // True while any flag bit is set, including the initial -1 if one were set.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void G() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        J();
    }
    static {
        viewIdMap.put(2131296530, 1);
    }
}

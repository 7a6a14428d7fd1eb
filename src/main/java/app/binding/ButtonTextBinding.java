package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views are passed in, and the map lists four ids in slots 1 to 4.
 */
public final class ButtonTextBinding extends ButtonTextBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ButtonTextBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, MaterialTextView firstText, MaterialTextView secondText) {
        super(bindingComponent, root, firstButton, secondButton, firstText, secondText);
    }
    @Override
    public final void B() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean E() {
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
        // Each slot value must be unique so that no view overwrites another.
        viewIdMap.put(2131297075, 1);
        viewIdMap.put(2131297067, 2);
        viewIdMap.put(2131296399, 3);
        viewIdMap.put(2131296401, 4);
    }
}

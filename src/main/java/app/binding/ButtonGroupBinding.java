package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views arrive through the constructor. The map fills slots 1 to 4, one per button.
 */
public final class ButtonGroupBinding extends ButtonGroupBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ButtonGroupBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton) {
        super(bindingComponent, root, firstButton, secondButton, thirdButton, fourthButton);
    }

    public ButtonGroupBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private ButtonGroupBinding(View root, Object[] bindings) {
        this(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[4], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        // The order of the values must match the array indices used by any inflating path.
        viewIdMap.put(2131296386, 1);
        viewIdMap.put(2131296412, 2);
        viewIdMap.put(2131296414, 3);
        viewIdMap.put(2131296402, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete options binding that keeps one pending-bindings word under this object's lock.
 * invalidateAll sets it to 1 and calls requestRebind, executeBindings resets it to 0 without
 * touching any view, and hasPendingBindings reports whether it is non-zero. No variables or
 * observed fields are accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

public final class OptionsBindingImpl extends OptionsBinding {
    /**
     * Defaults to 0, so a new instance reports no pending bindings.
     */
    public long dirtyFlags;

    /**
     * Ten view ids mapped to slots 1 to 10 of the bindings array. Slot 0 holds the root, so a
     * mapBindings call using this table needs 11 slots.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131296390, 1);
        viewIdIndex.put(2131296389, 2);
        viewIdIndex.put(2131296683, 3);
        viewIdIndex.put(2131296478, 4);
        viewIdIndex.put(2131296682, 5);
        viewIdIndex.put(2131296977, 6);
        viewIdIndex.put(2131296479, 7);
        viewIdIndex.put(2131296480, 8);
        viewIdIndex.put(2131296477, 9);
        viewIdIndex.put(2131296964, 10);
    }

    /**
     * Clears the flag only; there are no expressions to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public OptionsBindingImpl(Object obj, View view, MaterialButton firstButton, MaterialButton secondButton, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, MaterialCardView fourthCard, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, Slider slider, AppCompatSpinner spinner) {
        super(obj, view, firstButton, secondButton, firstCard, secondCard, thirdCard, fourthCard, firstLayout, secondLayout, slider, spinner);
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    /**
     * Overrides only to make setRootTag public.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false for every field, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete settings-screen binding with no variables and no observed fields. The dirty flag is its
 * only mutable state. invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it, each locking the instance. viewIdMap pairs
 * five view id numbers with the slot indexes 1 to 5.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixronia.qrcode.scanner.presentation.common.SettingItem;


public final class AppBarSettingsBindingImpl extends AppBarSettingsBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    /**
     * Only forwards the views. The rows arrive as firstItem, then secondItem.
     */
    public AppBarSettingsBindingImpl(Object bindingComponent, View root, AppBarLayout appBar, SettingItem firstItem, SettingItem secondItem, MaterialToolbar toolbar) {
        super(bindingComponent, root, appBar, firstItem, secondItem, toolbar);
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so execution reduces to marking the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending. The value 1 is written inside the lock, and the
            // rebind is scheduled after it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();

        ids.put(2131296348, 1);

        ids.put(2131297044, 2);

        ids.put(2131296922, 3);

        ids.put(2131296956, 4);

        ids.put(2131296958, 5);

        viewIdMap = ids;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never reported, because no fields are observed.
        return false;
    }
}

/*
 * Concrete binding for SettingsFragmentBinding that holds no variables and tracks only a dirty
 * flag. invalidateAll sets the flag to 1 and asks for a rebind, executeBindings clears it to 0,
 * and hasPendingBindings reads it, each under the object's lock. The static table gives sixteen
 * view ids binding slots 1 through 16. The constructor passes its fifteen views unchanged to the
 * parent in the same order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.qrcode.scanner.presentation.common.SettingItem;


public final class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    /**
     * Filled once in the static block and shared by all instances. Each key is a view id and each
     * value is the slot where mapBindings stores that view; no two ids share a slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296348, 1);
        sViewsWithIds.put(2131297044, 2);
        sViewsWithIds.put(2131296922, 3);
        sViewsWithIds.put(2131296651, 4);
        sViewsWithIds.put(2131296952, 5);
        sViewsWithIds.put(2131296957, 6);
        sViewsWithIds.put(2131296949, 7);
        sViewsWithIds.put(2131296960, 8);
        sViewsWithIds.put(2131296948, 9);
        sViewsWithIds.put(2131296951, 10);
        sViewsWithIds.put(2131296947, 11);
        sViewsWithIds.put(2131296959, 12);
        sViewsWithIds.put(2131296954, 13);
        sViewsWithIds.put(2131296955, 14);
        sViewsWithIds.put(2131296950, 15);
        sViewsWithIds.put(2131296953, 16);
    }

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The flag is 0 here, so nothing is pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The scheduled rebind ends in executeBindings, which only resets the flag, because no
        // view values are driven by variables.
        requestRebind();
    }


    public SettingsFragmentBindingImpl(Object bindingComponent,
                                       View root,
                                       AppBarLayout appBar,
                                       ShapeableImageView avatar,
                                       SettingItem accountItem,
                                       SettingItem aboutItem,
                                       SettingItem helpItem,
                                       SettingItem privacyItem,
                                       SettingItem rateItem,
                                       SettingItem shareItem,
                                       SettingItem feedbackItem,
                                       SettingItem backupItem,
                                       SettingItem historyItem,
                                       SettingItem notificationItem,
                                       SettingItem languageItem,
                                       SettingItem themeItem,
                                       MaterialToolbar toolbar) {
        super(bindingComponent, root, appBar, avatar, accountItem, aboutItem, helpItem, privacyItem, rateItem, shareItem, feedbackItem, backupItem, historyItem, notificationItem, languageItem, themeItem, toolbar);
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Maps the views with a null binding component.
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, since this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for the scanner screen that extends QrScannerBinding and holds no variables.
 * Its rebind cycle is one dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock. The static table
 * assigns thirteen view ids to binding slots 1 through 13. The constructor hands its twelve views,
 * from the scan animation view to the history frame, unchanged to the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;

import com.google.android.material.button.MaterialButton;
import com.ixronia.qrcode.scanner.presentation.common.MaskScanAnimationView;

public final class ScanViewBindingImpl extends QrScannerBinding {

    /**
     * Keys are view ids and values are indexes into the array that mapBindings fills. Each id has
     * its own slot, and no id is given slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296875, 1);
        sViewsWithIds.put(2131296345, 2);
        sViewsWithIds.put(2131296670, 3);
        sViewsWithIds.put(2131296393, 4);
        sViewsWithIds.put(2131297046, 5);
        sViewsWithIds.put(2131296388, 6);
        sViewsWithIds.put(2131296394, 7);
        sViewsWithIds.put(2131296413, 8);
        sViewsWithIds.put(2131296916, 9);
        sViewsWithIds.put(2131296372, 10);
        sViewsWithIds.put(2131296391, 11);
        sViewsWithIds.put(2131296392, 12);
        sViewsWithIds.put(2131296395, 13);
    }

    /**
     * It defaults to 0, and the constructor does not call invalidateAll, so a new instance reports
     * nothing pending until invalidateAll runs.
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
        // This is reached only when the flag is 0.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind it schedules runs executeBindings, which only clears the flag, because no
        // view values depend on variables.
        requestRebind();
    }


    public ScanViewBindingImpl(Object bindingComponent,
                               View root,
                               MaskScanAnimationView scanTextView,
                               MaterialButton btnFlash,
                               MaterialButton btnGalery,
                               MaterialButton btnScan,
                               MaterialButton btnFocus,
                               MaterialButton btnExposureAuto,
                               MaterialButton btnCapture,
                               MaterialButton btnCloseScanner,
                               LinearLayoutCompat llBottomContainer,
                               PreviewView viewFinder,
                               AppCompatSeekBar exposureSeekBar,
                               FrameLayout fragmentHistory) {
        super(bindingComponent, root, scanTextView, btnFlash, btnGalery, btnScan, btnFocus, btnExposureAuto, btnCapture, btnCloseScanner, llBottomContainer, viewFinder, exposureSeekBar, fragmentHistory);
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Passes a null binding component to the library's mapper.
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

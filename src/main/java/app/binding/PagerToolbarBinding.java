/*
 * Binding built from an inflated root: mapBindings fills a 33-slot array using viewIdMap, and the
 * private constructor casts 21 slots into the arguments of MainScreenBinding's constructor. Slot 0
 * becomes the rootLayout field, and the remaining eleven slots are cast into local variables, so
 * each slot from 0 to 32 is read exactly once. After the casts the constructor clears rootLayout's
 * tag, attaches the binding to root and calls invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PagerToolbarBinding extends MainScreenBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The outer FrameLayout from slot 0; the constructor clears its tag.
     */
    public final FrameLayout rootLayout;
    /**
     * 0 means nothing pending; it is changed only under the instance lock.
     */
    public long dirtyFlags;

    static {
        // Thirty-two view ids fill slots 1 to 32. The last two ids are the same ones CropBinding
        // and MainBinding map to their app bar and toolbar, and here too slots 31 and 32 are read
        // as AppBarLayout and MaterialToolbar.
        viewIdMap.put(2131297089, 1);
        viewIdMap.put(2131297101, 2);
        viewIdMap.put(2131296512, 3);
        viewIdMap.put(2131297075, 4);
        viewIdMap.put(2131297062, 5);
        viewIdMap.put(2131296681, 6);
        viewIdMap.put(2131296680, 7);
        viewIdMap.put(2131296487, 8);
        viewIdMap.put(2131296906, 9);
        viewIdMap.put(2131296587, 10);
        viewIdMap.put(2131296661, 11);
        viewIdMap.put(2131296685, 12);
        viewIdMap.put(2131297070, 13);
        viewIdMap.put(2131297066, 14);
        viewIdMap.put(2131297065, 15);
        viewIdMap.put(2131296858, 16);
        viewIdMap.put(2131296486, 17);
        viewIdMap.put(2131296905, 18);
        viewIdMap.put(2131296586, 19);
        viewIdMap.put(2131296660, 20);
        viewIdMap.put(2131296684, 21);
        viewIdMap.put(2131297069, 22);
        viewIdMap.put(2131297063, 23);
        viewIdMap.put(2131297064, 24);
        viewIdMap.put(2131296857, 25);
        viewIdMap.put(2131296481, 26);
        viewIdMap.put(2131296657, 27);
        viewIdMap.put(2131297068, 28);
        viewIdMap.put(2131296411, 29);
        viewIdMap.put(2131296403, 30);
        viewIdMap.put(2131296348, 31);
        viewIdMap.put(2131297044, 32);
    }

    public PagerToolbarBinding(View root) {
        // 33 slots: the 32 mapped ids plus slot 0. The static block has run before any
        // constructor, so viewIdMap is already full when it is passed.
        this(root, mapBindings(null, root, 33, null, viewIdMap));
    }
    private PagerToolbarBinding(View root, Object[] bindings) {
        // Arguments follow MainScreenBinding's parameter order, not slot order; for example slots
        // 26, 17 and 8 give three MaterialCardView values in that order, so changing viewIdMap
        // values means changing these indexes too.
        super(null, root, (AppBarLayout) bindings[31], (MaterialCardView) bindings[26], (MaterialCardView) bindings[17], (MaterialCardView) bindings[8], (DotsIndicator) bindings[3], (FrameLayout) bindings[19], (FrameLayout) bindings[10], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[11], (ProgressBar) bindings[25], (ProgressBar) bindings[16], (RelativeLayout) bindings[18], (RelativeLayout) bindings[9], (MaterialToolbar) bindings[32], (MaterialTextView) bindings[15], (MaterialTextView) bindings[14], (MaterialTextView) bindings[22], (MaterialTextView) bindings[13], (View) bindings[1], (ViewPager) bindings[2]);
        // -1 counts as pending; invalidateAll below replaces it with 1.
        dirtyFlags = -1;
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // These references do not outlive the constructor, but each cast still throws
        // ClassCastException if the view in its slot has another type.
        MaterialButton btnUpload = (MaterialButton) bindings[30];
        MaterialButton btnTake = (MaterialButton) bindings[29];
        LinearLayoutCompat llLoad = (LinearLayoutCompat) bindings[7];
        LinearLayoutCompat llCreate = (LinearLayoutCompat) bindings[6];
        LinearLayoutCompat llScan = (LinearLayoutCompat) bindings[21];
        LinearLayoutCompat llPick = (LinearLayoutCompat) bindings[12];
        MaterialTextView txtPaddingScan = (MaterialTextView) bindings[5];
        MaterialTextView txtPaddingPick = (MaterialTextView) bindings[23];
        MaterialTextView txtPaddingLoad = (MaterialTextView) bindings[24];
        MaterialTextView txtPaddingCreate = (MaterialTextView) bindings[28];
        MaterialTextView txtPaddingFrom = (MaterialTextView) bindings[4];
        // Tags root with this binding only after every slot is read and rootLayout's own tag is
        // cleared.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

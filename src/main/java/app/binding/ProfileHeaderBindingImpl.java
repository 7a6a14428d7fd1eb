/*
 * Concrete binding for the twelve-view header layout. Unlike the text-field and list bindings
 * above, its constructor takes views that were already found and passes them straight to the
 * parent. It does not call mapBindings, tag the root or invalidate. Instead, a static mapBindings
 * overload without the component argument and a public setRootTag let callers perform those steps
 * themselves.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileHeaderBindingImpl extends ProfileHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * mDirtyFlags keeps its default 0 here, so hasPendingBindings reports false until
     * invalidateAll is called.
     */
    public ProfileHeaderBindingImpl(Object _bindingComponent, View root, AppBarLayout appBar, AppCompatImageButton backButton, AppCompatImageButton menuButton, ShapeableImageView avatarImage, AppCompatImageButton closeButton, ShapeableImageView coverImage, MaterialCardView cardView, RecyclerView recyclerView, MaterialToolbar toolbar, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView captionText) {
        super(_bindingComponent, root, appBar, backButton, menuButton, avatarImage, closeButton, coverImage, cardView, recyclerView, toolbar, titleText, subtitleText, captionText);
    }

    /**
     * Forwards with a null binding component. An array that covers sViewsWithIds needs numBindings
     * of at least 15, since the indices there run up to 14.
     */
    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps fourteen view ids to slots 1 to 14. mapBindings puts a view whose id appears here
        // into that slot of the returned array.
        sparseIntArray.put(2131296348, 1);
        sViewsWithIds.put(2131297044, 2);
        sViewsWithIds.put(2131296396, 3);
        sViewsWithIds.put(2131296387, 4);
        sViewsWithIds.put(2131296807, 5);
        sViewsWithIds.put(2131296664, 6);
        sViewsWithIds.put(2131297075, 7);
        sViewsWithIds.put(2131297060, 8);
        sViewsWithIds.put(2131297061, 9);
        sViewsWithIds.put(2131297072, 10);
        sViewsWithIds.put(2131296658, 11);
        sViewsWithIds.put(2131296659, 12);
        sViewsWithIds.put(2131296796, 13);
        sViewsWithIds.put(2131296886, 14);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so the rebind only clears the flag set by invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

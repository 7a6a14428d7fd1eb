/*
 * Data binding class for the media tile layout, holding its thumbnail, overlay and selection
 * views. It can also be built straight from an inflated root. In that case the view constructor
 * maps the views by id, takes them from the array, clears the root's tag, registers this binding
 * on the root and forces a first rebind. No variables are bound, so a rebind only clears
 * dirtyFlags.
 */
package pickerbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixronia.mediapicker.R;
import com.ixronia.mediapicker.common.MPSquareShapeableImageView;

/**
 * Binding of a media tile in the media picker: the thumbnail, an overlay shown over it and the
 * selection mark.
 */
public class SelectableItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.mp_media_thumbnail, 1);
        viewsWithIds.put(R.id.mp_media_overlay, 2);
        viewsWithIds.put(R.id.mp_media_selection, 3);
    }

    public final MPSquareShapeableImageView thumbnailView;
    public final View overlayView;
    public final AppCompatImageView selectionView;
    public long dirtyFlags;

    public SelectableItemBinding(Object bindingComponent, View root, MPSquareShapeableImageView thumbnailView,
            View overlayView, AppCompatImageView selectionView) {
        super(bindingComponent, root, 0);
        this.thumbnailView = thumbnailView;
        this.overlayView = overlayView;
        this.selectionView = selectionView;
    }

    public SelectableItemBinding(View root) {
        // Four slots are mapped: index 0 is the root and 1 to 3 are the ids registered in the
        // static block.
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    private SelectableItemBinding(View root, Object[] bindings) {
        // The casts follow the slot numbers in viewsWithIds, so a layout with views of other types
        // at those ids throws ClassCastException here.
        this(null, root, (MPSquareShapeableImageView) bindings[1], (View) bindings[2],
                (AppCompatImageView) bindings[3]);
        // The flags start with every bit set. invalidateAll then replaces them with 1 and requests
        // the first rebind.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding runtime can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    public static SelectableItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflateInternal(inflater, R.layout.mp_layout_item_media, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

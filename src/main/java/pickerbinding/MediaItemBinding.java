/*
 * Holds the three child views of the album row layout for the data binding runtime. The layout
 * declares no variables, so dirtyFlags only records that a rebind was requested. invalidateAll
 * sets the flag and schedules a rebind, and executeBindings clears it again. inflate goes through
 * the base inflateInternal with the default binding component.
 */
package pickerbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixronia.mediapicker.R;
import com.ixronia.mediapicker.common.MPSquareShapeableImageView;

/**
 * Binding of an album row in the media picker: the album's latest thumbnail, its name and its item
 * count.
 */
public class MediaItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The values are the slots that mapBindings fills: 1 is the thumbnail, 2 the name and 3
        // the count.
        viewsWithIds.put(R.id.mp_album_thumbnail, 1);
        viewsWithIds.put(R.id.mp_album_name, 2);
        viewsWithIds.put(R.id.mp_album_count, 3);
    }

    public final MPSquareShapeableImageView thumbnailView;
    public final AppCompatTextView countView;
    public final AppCompatTextView nameView;
    public long dirtyFlags;

    public MediaItemBinding(Object bindingComponent, View root, MPSquareShapeableImageView thumbnailView,
                                  AppCompatTextView countView, AppCompatTextView nameView) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.thumbnailView = thumbnailView;
        this.countView = countView;
        this.nameView = nameView;
    }

    /**
     * Forwards with a null binding component. The base helper walks the view tree and puts each
     * view whose id is in viewsWithIds at its mapped index.
     */
    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflateInternal(inflater, R.layout.mp_layout_item_album, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only resets the flag. The lock keeps this consistent with
        // invalidateAll running on another thread.
        synchronized (this) {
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
            // Marks a rebind as pending. requestRebind then schedules executeBindings, which
            // clears the mark.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixronia.mediapicker.R;
import com.ixronia.mediapicker.common.MPSquareShapeableImageView;

/**
 * Binding of an album row in the media picker: the album's latest thumbnail, its name and its item
 * count.
 */
public class LayoutItemAlbumBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.mp_album_thumbnail, 1);
        viewsWithIds.put(R.id.mp_album_name, 2);
        viewsWithIds.put(R.id.mp_album_count, 3);
    }

    public final MPSquareShapeableImageView thumbnailView;
    public final AppCompatTextView countView;
    public final AppCompatTextView nameView;
    public long dirtyFlags;

    public LayoutItemAlbumBinding(Object bindingComponent, View root, MPSquareShapeableImageView thumbnailView,
                                  AppCompatTextView countView, AppCompatTextView nameView) {
        super(bindingComponent, root, 0);
        this.thumbnailView = thumbnailView;
        this.countView = countView;
        this.nameView = nameView;
    }

    public LayoutItemAlbumBinding(View root) {
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    private LayoutItemAlbumBinding(View root, Object[] bindings) {
        this(null, root, (MPSquareShapeableImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutItemAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflateInternal(inflater, R.layout.mp_layout_item_album, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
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
            dirtyFlags = 1L;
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

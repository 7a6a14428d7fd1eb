/*
 * Holds the preview screen's image, video, thumbnail, play button, toolbar and select button; it
 * binds no values, so dirtyFlags alone tracks a pending bind, set by invalidateAll and cleared by
 * executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.mediapicker.R;

/**
 * Binding of the media picker's full-size preview of one photo or video.
 */
public class LayoutMediaPreviewBinding extends ViewDataBinding {
    /**
     * Slots 1 to 6 follow these ids in order, with the root at 0, so the mapped array needs 7
     * entries.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.mp_preview_image, 1);
        viewsWithIds.put(R.id.mp_preview_video, 2);
        viewsWithIds.put(R.id.mp_preview_thumbnail, 3);
        viewsWithIds.put(R.id.mp_preview_play, 4);
        viewsWithIds.put(R.id.mp_preview_toolbar, 5);
        viewsWithIds.put(R.id.mp_preview_select, 6);
    }

    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final ShapeableImageView shapeableImageView;
    public final AppCompatImageButton imageButton;
    public final MaterialToolbar toolbar;
    public final VideoView videoView;
    public long dirtyFlags;

    /**
     * Views are passed in field order, not slot order; a caller with a mapped array must match
     * each slot to the parameter of its type, for example slot 2 to videoView and slot 5 to
     * toolbar.
     */
    public LayoutMediaPreviewBinding(Object bindingComponent, View root, MaterialButton button,
            AppCompatImageView imageView, ShapeableImageView shapeableImageView,
            AppCompatImageButton imageButton, MaterialToolbar toolbar, VideoView videoView) {
        // 0 local fields: nothing observable is watched, which is why onFieldChange just returns
        // false.
        super(bindingComponent, root, 0);
        this.button = button;
        this.imageView = imageView;
        this.shapeableImageView = shapeableImageView;
        this.imageButton = imageButton;
        this.toolbar = toolbar;
        this.videoView = videoView;
    }

    public static Object[] mapBindings(View view, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Passes a null binding component to the base mapping.
        return mapBindings(null, view, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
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
            // Read under the same lock that executeBindings and invalidateAll write under.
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

/*
 * Concrete binding over ImageTextItemBinding that holds no variables, so its rebind cycle only
 * sets and clears a dirty flag. The static table maps two view ids to binding slots 1 and 2, and
 * no id gets slot 0. The constructor hands the image and text views straight to the parent's icon
 * and label fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


public final class CardImageTextBindingImpl extends ImageTextItemBinding {

    /**
     * Shared by all instances and filled once in the static block. Keys are view ids and values
     * are indexes into the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296653, 1);
        sViewsWithIds.put(2131297075, 2);
    }

    public long mDirtyFlags;

    public CardImageTextBindingImpl(Object bindingComponent, View _root,
                                    ShapeableImageView typeImage,
                                    MaterialTextView typeName) {
        // typeImage becomes icon and typeName becomes label; the names differ, but the views are
        // the same objects.
        super(bindingComponent, _root, typeImage, typeName);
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

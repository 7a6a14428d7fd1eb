/*
 * Cell holder for the multi-select grid that owns a ThumbnailLoader and sets a
 * ConsumingTouchListener on the cell. The loader's listener is a CallbackTask built with this
 * holder and the binding. setSelectedState shows or hides the selection view and sets its selected
 * flag, clearing that view's deferred-binding tag first.
 */
package app.mediapicker;

import android.content.Context;
import android.view.View;

import app.tasks.CallbackTask;

import com.ixronia.mediapicker.R;

import mediaview.ThumbnailLoader;

import pickerbinding.SelectableItemBinding;

import mediamodel.PurchaseItem;

public final class SelectableViewHolder
        extends BindingViewHolder {

    public final ThumbnailLoader thumbnailLoader;

    public SelectableViewHolder(final SelectableItemBinding binding) {

        super(binding);

        final Context context = this.itemView.getContext();

        thumbnailLoader = new ThumbnailLoader(context, false);

        final CallbackTask callback = new CallbackTask(27, this, binding);

        thumbnailLoader.listener = callback;

        final var itemView = this.itemView;

        final ConsumingTouchListener touchListener = new ConsumingTouchListener();

        if (itemView != null)

            itemView.setOnTouchListener(touchListener);
    }

    public static void bindCleanupTag(
            final View view,
            final Runnable runnable) {

        // Passing null removes whatever runnable was stored under this id, which is how both
        // callers clear it.
        view.setTag(R.id.MC_Im_RunnableDeferredBindingTag, runnable);
    }

    public final void setSelectedState(final boolean visible, final boolean selected) {

        final var binding = (SelectableItemBinding) this.binding;

        bindCleanupTag(binding.selectionView, null);

        // GONE rather than INVISIBLE, so a hidden selection view takes no layout space.
        binding.selectionView.setVisibility(visible ? View.VISIBLE : View.GONE);

        binding.selectionView.setSelected(selected);
    }

    /**
     * The item this cell shows.
     */
    public final PurchaseItem getItem() {

        // Reads the loader's currentItem rather than a field of the holder.
        return thumbnailLoader.currentItem;
    }
}

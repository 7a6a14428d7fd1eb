/*
 * Row holder for media groups that owns one ThumbnailLoader per row, whose listener is a
 * ClickHandler built on the binding's thumbnail view.
 */
package app.mediapicker;

import android.content.Context;

import com.ixronia.mediapicker.common.MPSquareShapeableImageView;

import handlers.ClickHandler;

import mediaview.ThumbnailLoader;

import pickerbinding.MediaItemBinding;

import threads.MainThread;

public final class MediaItemViewHolder extends BindingViewHolder {

    public final ThumbnailLoader thumbnailLoader;

    public MediaItemViewHolder(final MediaItemBinding binding) {

        super(binding);

        final Context context = this.itemView.getContext();

        // The loader is created once per holder and reused each time the row is bound.
        thumbnailLoader = new ThumbnailLoader(context, false);

        final MPSquareShapeableImageView thumbnailView = binding.thumbnailView;

        thumbnailLoader.listener = new ClickHandler(thumbnailView, 3);
    }

    /**
     * Drops the row's pending clear, so its thumbnail stays while the row is acted on.
     */
    public final void clearState() {

        // Removes only the delayed task posted on detach; the item the loader holds is left bound.
        MainThread.HANDLER.removeCallbacks(thumbnailLoader.delayedTask);
    }
}

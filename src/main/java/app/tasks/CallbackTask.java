/*
 * Receives a picker cell's loaded thumbnail and puts it, even when null, into the thumbnail view.
 * With no bitmap it runs DeferredTask kind 0 for the holder; otherwise it clears the overlay's
 * cleanup tag and hides the overlay.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.view.View;

import app.mediapicker.DeferredTask;
import app.mediapicker.SelectableViewHolder;
import pickerbinding.SelectableItemBinding;
import mediaview.LoadListener;

/**
 * Thumbnail of a picker cell (kind 27): shows it, or the cell's overlay while there is none.
 */
public final class CallbackTask implements LoadListener {
    public final int kind;
    public final SelectableViewHolder holder;
    public final SelectableItemBinding binding;

    public CallbackTask(int kind, SelectableViewHolder holder, SelectableItemBinding binding) {
        this.kind = kind;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onLoaded(Bitmap bitmap) {
        // Setting a null bitmap as well clears any earlier thumbnail from a reused cell.
        binding.thumbnailView.setImageBitmap(bitmap);
        if (bitmap == null) {
            new DeferredTask(holder, 0).run();
        } else {
            SelectableViewHolder.bindCleanupTag(binding.overlayView, null);
            binding.overlayView.setVisibility(View.GONE);
        }
    }
}

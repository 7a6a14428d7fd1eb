/*
 * Adapter for a list of media groups, where each row shows the group's name, its item count and a
 * thumbnail of its last item. Each row loads its thumbnail through its own ThumbnailLoader.
 * Detaching a row posts the loader's delayed task on the main handler to run 250 ms later.
 * Attaching it again cancels that task and binds the remembered item again. Row clicks go to a
 * PermissionClickListener built with the group.
 */
package app.mediapicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.popup.PermissionClickListener;

import handlers.ClickHandler;

import mediamodel.MediaGroup;
import mediamodel.PurchaseItem;

import pickerbinding.MediaItemBinding;

import threads.MainThread;

import java.util.List;

public final class MediaGroupAdapter extends RecyclerView.Adapter {

    public final List items;

    public final ClickHandler clickHandler;

    public MediaGroupAdapter(final List items, final ClickHandler clickHandler) {

        super();

        this.items = items;

        this.clickHandler = clickHandler;
    }

    @Override
    public final int getItemCount() {

        // A null list counts as empty, so no rows are requested.
        final List items = this.items;

        if (items == null)

            return 0;

        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        final var holder = (MediaItemViewHolder) viewHolder;

        final var group = (MediaGroup) items.get(position);

        // A null group leaves the recycled row as it was, still showing the previous group's views
        // and click listener.
        if (group != null) {

            final var groupItems =
                    group.items;

            final PurchaseItem lastItem;

            // The thumbnail comes from the group's last item, and an empty group binds null; for
            // three items, the item at index 2 is used.
            if (groupItems.isEmpty())

                lastItem = null;

            else lastItem = (PurchaseItem) groupItems.get(groupItems.size() - 1);

            final var loader = holder.thumbnailLoader;

            // currentItem is set before bind, so onViewAttachedToWindow can bind the same item
            // again later.
            loader.currentItem = lastItem;

            loader.bind(lastItem);

            final var binding = (MediaItemBinding) holder.binding;

            binding.nameView.setText(group.name);

            // The count is the full size of the group's item list.
            binding.countView.setText(String.valueOf(groupItems.size()));

            final var itemView = holder.itemView;

            // A new listener is made on each bind, so it carries the group for this position.
            final PermissionClickListener listener = new PermissionClickListener(this, group, holder, 1);

            itemView.setOnClickListener(listener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final MediaItemBinding binding = MediaItemBinding.inflate(inflater, parent, false);

        return new MediaItemViewHolder(binding);
    }

    @Override
    public final void onViewAttachedToWindow(final RecyclerView.ViewHolder viewHolder) {

        final var holder = (MediaItemViewHolder) viewHolder;

        final var loader = holder.thumbnailLoader;

        final var handler = MainThread.HANDLER;

        // Cancelling first stops a delayed task posted on an earlier detach from running on a row
        // that is back on screen.
        handler.removeCallbacks(loader.delayedTask);

        final var current = loader.currentItem;

        if (current != null)

            loader.bind(current);
    }

    @Override
    public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder viewHolder) {

        final var loader = ((MediaItemViewHolder) viewHolder).thumbnailLoader;

        // The task waits 250 ms, so a row that is attached again within that time, as on a short
        // scroll back, cancels it before it runs.
        MainThread.HANDLER.postDelayed(loader.delayedTask, 250L);
    }
}

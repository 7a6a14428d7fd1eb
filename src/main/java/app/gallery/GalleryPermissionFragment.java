/*
 * Shows one page of the image picker and draws everything from the picker fragment that hosts it.
 * newInstance stores the mode in the arguments, and onViewCreated reads it back, picks the layout
 * and calls updateState. updateState reads the parent's loading flag, albums and current album,
 * and puts a fresh adapter on the list each time it runs, so the host calls it again whenever that
 * state changes. The binding lives from onCreateView to onDestroyView.
 */
package app.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.qrcode.scanner.R;

import java.util.Collections;
import java.util.List;

import app.mediapicker.MediaGroupAdapter;
import app.mediapicker.SelectableViewHolder;
import app.purchase.PurchaseItemView;
import databinding.LayoutDataBinding;
import pickerbinding.SelectableItemBinding;
import handlers.ClickHandler;
import mediamodel.PurchaseItem;
import threads.MainThread;

/**
 * A page of the image picker: mode 0 the photos of the picker's current album, 1 the albums.
 */
public class GalleryPermissionFragment extends Fragment {
    public LayoutDataBinding binding;
    public int mode;

    /**
     * Keeping the mode in the arguments rather than a constructor lets it survive when the
     * fragment is re-created.
     */
    public static GalleryPermissionFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        GalleryPermissionFragment page = new GalleryPermissionFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.ixronia.mediapicker.R.layout.mp_layout_data, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mode = requireArguments().getInt("mode");
        binding.titleText.setVisibility(View.GONE);
        // Mode 0 lays photos out three to a row, and every other mode uses a one-column list.
        binding.recyclerView.setLayoutManager(mode == 0 ? new GridLayoutManager(requireContext(), 3) : new LinearLayoutManager(requireContext()));
        updateState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding means a later updateState call from the host, after the view is
        // gone, returns at once instead of touching dead views.
        binding = null;
    }

    public final void updateState() {
        // The parent must be the picker fragment. The method does nothing when the view is
        // destroyed or the page is not nested in a parent fragment.
        PurchaseItemView picker = (PurchaseItemView) getParentFragment();
        if (binding == null || picker == null)
            return;
        binding.progressBar.setVisibility(picker.loading ? View.VISIBLE : View.GONE);
        boolean empty;
        if (mode == 1) {
            binding.recyclerView.setAdapter(new MediaGroupAdapter(picker.groups, new ClickHandler(this, 0)));
            empty = picker.groups.isEmpty();
        } else {
            // With no album chosen yet the grid is empty, and the empty text may show once loading
            // ends.
            List<PurchaseItem> items = picker.currentGroup == null ? Collections.emptyList() : picker.currentGroup.items;
            binding.recyclerView.setAdapter(new MediaGridAdapter(picker, items));
            empty = items.isEmpty();
        }
        binding.statusText.setText(R.string.ui_picker_empty);
        // The empty text shows only when nothing is listed and nothing is loading. For example,
        // zero albums while loading shows just the progress bar.
        binding.statusText.setVisibility(empty && !picker.loading ? View.VISIBLE : View.GONE);
    }

    /**
     * The photos of one album; a tap picks one.
     */
    public static final class MediaGridAdapter extends RecyclerView.Adapter<SelectableViewHolder> {
        public final PurchaseItemView picker;
        public final List<PurchaseItem> items;

        public MediaGridAdapter(PurchaseItemView picker, List<PurchaseItem> items) {
            this.picker = picker;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectableViewHolder(SelectableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(SelectableViewHolder holder, int position) {
            PurchaseItem item = items.get(position);
            // currentItem is kept so that onViewAttachedToWindow can bind the same item again.
            holder.thumbnailLoader.currentItem = item;
            holder.thumbnailLoader.bind(item);
            // This grid picks with a single tap, so cells are always drawn unselected.
            holder.setSelectedState(false, false);
            holder.itemView.setOnClickListener(v -> picker.onItemClick(item));
        }

        @Override
        public void onViewAttachedToWindow(SelectableViewHolder holder) {
            // A cell back on screen before its clear ran keeps its thumbnail.
            MainThread.HANDLER.removeCallbacks(holder.thumbnailLoader.delayedTask);
            if (holder.thumbnailLoader.currentItem != null)
                holder.thumbnailLoader.bind(holder.thumbnailLoader.currentItem);
        }

        @Override
        public void onViewDetachedFromWindow(SelectableViewHolder holder) {
            // The holder's delayed task runs 250 ms after the cell leaves the window, unless
            // onViewAttachedToWindow removes it first.
            MainThread.HANDLER.postDelayed(holder.thumbnailLoader.delayedTask, 250L);
        }
    }
}

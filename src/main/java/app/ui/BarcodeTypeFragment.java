/*
 * Lists the barcode formats in a two-column grid. onViewCreated wires the toolbar and gives the
 * recycler a FormatAdapter, which reads the static FORMATS table for both its item count and each
 * card. That table alone decides what shows and in which order.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ViewClickHandler;
import app.binding.AppBarRecyclerFrameBinding;
import app.binding.ItemScannerCardBinding;
import app.qrcode.util.ScanUtils;

import ui.binding.BaseBindingFragment;

/**
 * Help: the barcode formats the scanner reads, each as a card with its name and its icon. The
 * toolbar button goes back.
 */
public class BarcodeTypeFragment extends BaseBindingFragment<AppBarRecyclerFrameBinding> {
    /** The formats read, as barcode format numbers: 2D first, then 1D. */
    public static final int[] FORMATS = {256, 16, 4096, 2048, 1, 2, 4, 8, 32, 64, 128, 512, 1024};

    @Override
    public final Class<AppBarRecyclerFrameBinding> getBindingClass() {
        return AppBarRecyclerFrameBinding.class;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        com.bumptech.glide.d_2.c(binding.appBar, 1);
        binding.toolbar.setNavigationOnClickListener(new ViewClickHandler(this, 2));
        // With two columns, the 13 formats fill six full rows and a last row holding a single
        // card.
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recycler.setAdapter(new FormatAdapter());
    }

    /** The toolbar button: back to the screen before. */
    public final void onButtonClick() {
        popBack();
    }

    /**
     * Static, so it holds no reference to the fragment; all it needs is FORMATS.
     */
    static final class FormatAdapter extends RecyclerView.Adapter<FormatAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemScannerCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Position is always below FORMATS.length, since getItemCount returns that length;
            // position 0 gives format 256, the first card.
            int format = FORMATS[position];
            holder.binding.label.setText(ScanUtils.getBarcodeTypeLabelRes(format));
            holder.binding.imageFront.setImageResource(ScanUtils.getBarcodeIconRes(format));
        }

        @Override
        public int getItemCount() {
            return FORMATS.length;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            /**
             * Kept so that binding a recycled card only resets its label and icon.
             */
            final ItemScannerCardBinding binding;

            Holder(ItemScannerCardBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

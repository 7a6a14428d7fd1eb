package adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the result screen's action lists: keeps the row's binding, and a tapped row is
 * looked up by the holder's position.
 */
public class AdapterPosition extends RecyclerView.ViewHolder {
    /**
     * Kept as the generic binding type, so one holder class serves every row layout.
     */
    public final ViewDataBinding binding;

    public AdapterPosition(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Base view holder that keeps the data binding it was built from and uses that binding's root view
 * as the row view.
 */
package app.mediapicker;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BindingViewHolder(final ViewDataBinding binding) {

        super(binding.getRoot());

        this.binding = binding;
    }
}

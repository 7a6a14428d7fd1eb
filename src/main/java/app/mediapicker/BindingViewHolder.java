package app.mediapicker;

import androidx.recyclerview.widget.j0_2;

import bindingbase.ViewBinding;

/**
 * View holder whose item view is the root of the binding it keeps.
 */
public abstract class BindingViewHolder extends j0_2 {

    public final ViewBinding binding;

    public BindingViewHolder(final ViewBinding binding) {

        super(binding.root);

        this.binding = binding;
    }
}

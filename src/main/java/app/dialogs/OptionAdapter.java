package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;

import app.binding.SquareButtonTextBinding;
import app.paywall.listeners.OnItemActionListener;
import ui.model.ScanResultType;

/**
 * Tiles of the generate screen (kind 3): each code type with its icon and name; a tap goes to
 * listener with the tile's position.
 */
public final class OptionAdapter extends BaseQuickAdapter<ScanResultType, DataBindingHolder<SquareButtonTextBinding>>
{
    public final int kind;
    public OnItemActionListener listener;

    public OptionAdapter(int kind)
    {
        this.kind = kind;
    }

    @Override
    protected final DataBindingHolder<SquareButtonTextBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType)
    {
        DataBindingHolder<SquareButtonTextBinding> holder = new DataBindingHolder<>(SquareButtonTextBinding.inflate(LayoutInflater.from(context), parent, false));
        // The tile's button takes the touches, so both it and the row report the tap.
        holder.getBinding().button.setOnClickListener(v -> onTap(holder.getBindingAdapterPosition()));
        // The row reports the tap as well, for touches that land outside the button.
        holder.itemView.setOnClickListener(v -> onTap(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    protected final void onBindViewHolder(DataBindingHolder<SquareButtonTextBinding> holder, int position, ScanResultType item)
    {
        // iconRes and labelRes are resource ids, so the tile shows the drawable and string they
        // name.
        holder.getBinding().button.setIconResource(item.iconRes);
        holder.getBinding().label.setText(item.labelRes);
    }

    public final void onTap(int position)
    {
        // A position of -1 (RecyclerView.NO_POSITION) means the holder has no adapter position yet
        // or any longer, so that tap is dropped. A tap is also dropped while no listener is set.
        if(listener != null && position != -1)
            listener.onItemAction(this, position);
    }
}

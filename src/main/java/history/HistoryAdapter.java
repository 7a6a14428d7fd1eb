package history;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.HashSet;
import java.util.function.Function;

import app.binding.ListItemImageBinding;
import app.history.HistoryRecord;
import ui.model.ScanResultType;

/**
 * History rows: each shows the code's type icon and label, its content and when it was made. A
 * row is selected when selectionPredicate says so; taps go to primaryListener and long presses to
 * secondaryListener.
 */
public final class HistoryAdapter extends BaseQuickAdapter<HistoryRecord, HistoryAdapter.RowHolder> {
    /**
     * Must return a Boolean for a record. Null counts as not selected.
     */
    public final Function selectionPredicate;
    public BaseQuickAdapter.OnItemClickListener primaryListener;
    public BaseQuickAdapter.OnItemLongClickListener secondaryListener;
    // Rows currently bound, so selection changes reach them without a rebind.
    public final HashSet<RowHolder> boundHolders = new HashSet<>();

    public HistoryAdapter(Function selectionPredicate) {
        this.selectionPredicate = selectionPredicate;
    }

    @Override
    protected RowHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        RowHolder holder = new RowHolder(ListItemImageBinding.inflate(LayoutInflater.from(context), parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, since rows move after binding. It is NO_POSITION
            // while the row is being removed or the adapter is waiting for layout.
            int position = holder.getBindingAdapterPosition();
            if (primaryListener != null && position != RecyclerView.NO_POSITION)
                primaryListener.onClick(this, v, position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // The long press is consumed only when a listener is set and it returns true.
            return secondaryListener != null && position != RecyclerView.NO_POSITION
                    && secondaryListener.onLongClick(this, v, position);
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(RowHolder holder, int position, HistoryRecord record) {
        // A null item binds nothing, so the row keeps what it showed before.
        if (record == null)
            return;
        ListItemImageBinding binding = holder.binding;
        ScanResultType type = typeOf(record);
        // When no type matches, the icon and label are left untouched.
        if (type != null) {
            binding.image.setImageResource(type.iconRes);
            binding.action.setText(type.labelRes);
        }
        // Shows the display text when there is any, otherwise the raw value.
        binding.title.setText(TextUtils.isEmpty(record.displayValue) ? record.rawValue : record.displayValue);
        // Date, then time, formatted for the device's locale and 12- or 24-hour setting. A record
        // with no date shows an empty line.
        binding.subtitle.setText(record.createdAt == null ? ""
                : DateFormat.getDateFormat(holder.itemView.getContext()).format(record.createdAt) + " "
                + DateFormat.getTimeFormat(holder.itemView.getContext()).format(record.createdAt));
        // Uses the activated state, so the row's background can reflect selection.
        setSelected(holder, (Boolean) selectionPredicate.apply(record));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only attached rows are kept. The set holds each holder at most once.
        if (holder instanceof RowHolder)
            boundHolders.add((RowHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A holder that was never added makes this a no-op.
        boundHolders.remove(holder);
    }

    public final void setSelected(RecyclerView.ViewHolder holder, Boolean selected) {
        holder.itemView.setActivated(Boolean.TRUE.equals(selected));
    }

    public final HistoryRecord getItemOrNull(int position) {
        // Returns null for any position outside the list, including NO_POSITION.
        return position >= 0 && position < getItems().size() ? getItems().get(position) : null;
    }

    /**
     * Takes the row that shows this record out of the list: the record was deleted elsewhere (the
     * delete on its result screen is the only sender of that event).
     */
    public final void updateItem(HistoryRecord record) {
        remove(record);
    }

    /**
     * The content type of a QR code, or the barcode format of any other code.
     */
    public static ScanResultType typeOf(HistoryRecord record) {
        for (ScanResultType type : ScanResultType.values()) {
            // QR codes (format 256) match on their content type, every other format on its own
            // flag. The first match in enum order wins.
            if (record.format == 256 ? type.flagMask == 256 && type.variant == record.valueType : type.flagMask == record.format)
                return type;
        }
        // Returns null for a format no type covers.
        return null;
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ListItemImageBinding binding;

        public RowHolder(ListItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package empty;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.history.HistoryRecord;

/**
 * Shows either a list of history records or a message when there are none.
 */
public abstract class EmptyStateController {
    public Views binding;

    public abstract void showOnly(View view);

    public abstract CharSequence emptyMessage();

    public abstract void bind(View contentView, List<HistoryRecord> items);

    /**
     * Holds the two views the controller switches between: the message shown when empty, and the
     * list content.
     */
    public static final class Views {
        public TextView messageView;
        public View contentView;
    }
}

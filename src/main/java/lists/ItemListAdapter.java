package lists;

import android.view.View;

/**
 * A list adapter that takes its rows' taps and long presses by position.
 */
public interface ItemListAdapter {
    void onItemClick(View view, int position);

    /**
     * Returns whether the long press was handled.
     */
    boolean onItemLongClick(View view, int position);
}

/*
 * Defines a callback that receives an adapter and a layout position for one item action.
 */
package app.paywall.listeners;
import com.chad.library.adapter4.BaseQuickAdapter;

public interface OnItemActionListener {
    void onItemAction(BaseQuickAdapter holder, int layoutPosition);
}

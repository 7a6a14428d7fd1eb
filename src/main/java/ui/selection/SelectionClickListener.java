package ui.selection;

import app.paywall.listeners.OnItemActionListener;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

import app.history.HistoryRecord;
import app.tasks.ConfirmAction;
import app.qrcode.util.ClickThrottle;
import app.qrcode.util.ScanUtils;

/**
 * Row tap handler. While any item is selected, a tap toggles that row's selection. Otherwise the
 * tap opens the row through the ad flow.
 * A long press selects the row, which starts selection.
 */
public final class SelectionClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    public final SelectionFragment fragment;

    public SelectionClickListener(SelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        SelectionFragment f = fragment;
        // Positions with no record return null, and taps on them are ignored.
        HistoryRecord item = (HistoryRecord) f.adapter.getItemOrNull(position);
        if (item != null) {
            // Selection mode lasts only while the set is non-empty. Deselecting the last item
            // makes the next tap open a row.
            if (!f.selectedItems.isEmpty()) {
                if (f.selectedItems.contains(item)) {
                    f.selectedItems.remove(item);
                } else {
                    f.selectedItems.add(item);
                }
                f.updateSelectionUi();
            } else if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 300) {
                // Ignore taps that follow the previous one too closely
                ClickThrottle.lastClickTime = System.currentTimeMillis();
                // ClickThrottle.lastClickTime is static, so the 300 ms window is shared with every
                // other user of ClickThrottle.
                ScanUtils.loadInterstitialAd(f.requireActivity(), new ConfirmAction(11, f, item));
            }
        }
    }

    @Override
    public boolean onLongClick(BaseQuickAdapter adapter, View view, int position) {
        SelectionFragment f = fragment;
        HistoryRecord item = (HistoryRecord) f.adapter.getItemOrNull(position);
        if (item == null)
            return false;
        f.selectedItems.add(item);
        f.updateSelectionUi();
        return true;
    }
}

package ui.selection;

import app.ads.Releasable;

import app.paywall.listeners.PaywallItemViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.H_2;

import collections.EmptyList;

import core.ScrollEvent;
import core.SurfaceEvent;

import app.binding.ListButtonsBinding;

import empty.EmptyStateController;

import functions.AdCallback;

import history.PaywallItemHolder;

import java.util.List;
import java.util.Map;

import keys.ItemKey;

import logging.Log2;

import positions.PositionCalc;

import records.HistoryRecord;

import scrolling.PendingScroll;
import scrolling.ScrollTarget;

import surface.SurfaceCallbackHost;

import threads.MainThread;

/**
 * One callback class serves several unrelated targets. caseIndex fixes which branch runs and which
 * types target and record must have. A mismatched pair fails with ClassCastException.
 */
public final class ObserverDispatcher implements AdCallback {
    public final Object target;
    public final int caseIndex;

    public ObserverDispatcher(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void accept(Object record) {
        // 0 fills a SelectionFragment's list. 1 fans a scroll event out to a map of targets. 2
        // releases a surface. 3 forwards a surface event. Any other index drives an
        // EmptyStateController.
        switch (this.caseIndex) {
            case 0:
                List items = (List) record;
                SelectionFragment fragment = (SelectionFragment) this.target;
                ((ListButtonsBinding) fragment.binding).progressBar.setVisibility(8);
                // Enable the empty view and notify the change in its visibility
                PaywallItemHolder adapter = fragment.adapter;
                // Whether the empty row shows is sampled before and after each change. The
                // before/after pair alone decides which single notification the adapter gets, so
                // the samples must bracket the assignment.
                boolean hadEmptyView = PaywallItemViewHolder.hasEmptyView(adapter);
                adapter.emptyViewEnabled = true;
                boolean hasEmptyView = PaywallItemViewHolder.hasEmptyView(adapter);
                H_2 observable = adapter.a;
                if (hadEmptyView && !hasEmptyView) {
                    observable.e(0, 1);
                } else if (hasEmptyView && !hadEmptyView) {
                    observable.d(1);
                } else if (hadEmptyView && hasEmptyView) {
                    observable.c();
                }
                // Attach the inflated empty view
                PaywallItemHolder emptyAdapter = fragment.adapter;
                Context context = fragment.requireContext();
                // Inflating against a throwaway FrameLayout with attachToRoot false resolves the
                // root's layout params without attaching the view.
                View emptyView = LayoutInflater.from(context).inflate(2131492994, new FrameLayout(context), false);
                boolean showedBefore = PaywallItemViewHolder.hasEmptyView(emptyAdapter);
                emptyAdapter.emptyView = emptyView;
                boolean showsNow = PaywallItemViewHolder.hasEmptyView(emptyAdapter);
                H_2 emptyObservable = emptyAdapter.a;
                if (showedBefore && !showsNow) {
                    emptyObservable.e(0, 1);
                } else if (showsNow && !showedBefore) {
                    emptyObservable.d(1);
                } else if (showedBefore && showsNow) {
                    emptyObservable.c();
                }
                // Replace the list data
                PaywallItemHolder listAdapter = fragment.adapter;
                // A null result is treated as empty, so the empty view is shown.
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                boolean showedEmpty = PaywallItemViewHolder.hasEmptyView(listAdapter);
                boolean showEmpty;
                if (listAdapter.emptyView != null && listAdapter.emptyViewEnabled) {
                    showEmpty = items.isEmpty();
                } else {
                    showEmpty = false;
                }
                H_2 listObservable = listAdapter.a;
                if (showedEmpty && !showEmpty) {
                    listAdapter.items = items;
                    listObservable.e(0, 1);
                    listObservable.d(items.size());
                } else if (showEmpty && !showedEmpty) {
                    // The old size must be read before items is replaced, because the notification
                    // needs the previous count.
                    listObservable.e(0, listAdapter.items.size());
                    listAdapter.items = items;
                    listObservable.d(1);
                } else if (showedEmpty && showEmpty) {
                    listAdapter.items = items;
                    listObservable.c();
                } else {
                    listAdapter.items = items;
                    listObservable.b();
                }
                break;
            case 1:
                ScrollEvent scrollEvent = (ScrollEvent) record;
                for (Map.Entry<ItemKey, ScrollTarget> entry : ((Map<ItemKey, ScrollTarget>) this.target).entrySet()) {
                    // Offset of the event from the key's position, negated for reversed keys. For
                    // example, event 7 and key 10 give -3, or 3 when reversed.
                    int relativeDelta = scrollEvent.position - ((ItemKey) entry.getKey()).position;
                    if (((ItemKey) entry.getKey()).reversed) {
                        relativeDelta = -relativeDelta;
                    }
                    int finalDelta = PositionCalc.normalize(relativeDelta);
                    ScrollTarget target = (ScrollTarget) entry.getValue();
                    // One main-thread post per map entry.
                    MainThread.post(new PendingScroll(target, finalDelta, -1));
                }
                break;
            case 2:
                SurfaceEvent surfaceEvent = (SurfaceEvent) record;
                Log2.debug("SurfaceViewImpl", "Safe to release surface.");
                Releasable releasable = (Releasable) this.target;
                // A null target is skipped, but the log line is still written.
                if (releasable != null) {
                    releasable.release();
                }
                break;
            case 3:
                ((SurfaceCallbackHost) this.target).onSurfaceEvent((SurfaceEvent) record);
                break;
            default:
                List<HistoryRecord> items2 = (List<HistoryRecord>) record;
                EmptyStateController c = (EmptyStateController) this.target;
                // Null and empty lists both show the message view.
                if (items2 == null || items2.isEmpty()) {
                    c.showOnly(c.binding.messageView);
                    c.binding.messageView.setText(c.emptyMessage());
                } else {
                    c.showOnly(c.binding.contentView);
                    c.bind(c.binding.contentView, items2);
                }
                break;
        }
    }
}

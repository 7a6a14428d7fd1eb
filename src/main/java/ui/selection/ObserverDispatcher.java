/*
 * Routes results from several asynchronous sources through the single AdCallback entry point,
 * accept, picking the handling branch from a case number fixed at construction. The target
 * object's expected type depends on that case. Case 0 finishes the first list load of a
 * SelectionFragment. Case 1 pushes rotation updates to CameraX surface edges. Cases 2 and 3 react
 * to a SurfaceRequest result, and any other case switches an EmptyStateController between its
 * message and content views. Each instance serves one source, so a caller must pair the case
 * number with the matching target type.
 */
package ui.selection;

import app.ads.Releasable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.collections.EmptyList;

import androidx.camera.core.SurfaceRequest;

import app.binding.ListButtonsBinding;

import empty.EmptyStateController;

import app.function.AdCallback;

import history.HistoryAdapter;

import java.util.List;
import java.util.Map;

import androidx.camera.core.processing.util.OutConfig;

import androidx.camera.core.Logger;

import androidx.camera.core.impl.utils.TransformUtils;

import app.history.HistoryRecord;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.processing.SurfaceEdge;

import surface.SurfaceCallbackHost;

import threads.MainThread;

public final class ObserverDispatcher implements AdCallback {
    public final Object target;
    /**
     * Selects the branch in accept and the type target is cast to there: 0 a SelectionFragment, 1
     * a map of OutConfig to SurfaceEdge, 2 a Releasable or null, 3 a SurfaceCallbackHost, anything
     * else an EmptyStateController; a mismatch fails with ClassCastException.
     */
    public final int caseIndex;

    public ObserverDispatcher(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void accept(Object record) {
        switch (this.caseIndex) {
            case 0:
                List items = (List) record;
                // The load has finished, so the spinner is set to GONE (8) before the rows and
                // empty view take its place.
                SelectionFragment fragment = (SelectionFragment) this.target;
                ((ListButtonsBinding) fragment.binding).progressBar.setVisibility(8);
                // Enable the empty view and notify the change in its visibility
                HistoryAdapter adapter = fragment.adapter;
                adapter.setStateViewEnable(true);
                // Attach the inflated empty view
                HistoryAdapter emptyAdapter = fragment.adapter;
                Context context = fragment.requireContext();
                // The temporary FrameLayout is only used to build layout parameters; passing false
                // keeps the view unattached so the adapter can place it itself.
                View emptyView = LayoutInflater.from(context).inflate(2131492994, new FrameLayout(context), false);
                emptyAdapter.setStateView(emptyView);
                // Replace the list data
                HistoryAdapter listAdapter = fragment.adapter;
                // A null result is treated as no rows, so the adapter is cleared instead of
                // keeping stale data.
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                listAdapter.submitList(items);
                break;
            case 1:
                SurfaceRequest.TransformationInfo scrollEvent = (SurfaceRequest.TransformationInfo) record;
                for (Map.Entry<OutConfig, SurfaceEdge> entry : ((Map<OutConfig, SurfaceEdge>) this.target).entrySet()) {
                    // Each edge's delta is the incoming rotation relative to that output's own
                    // rotation, with mirroring reversing the direction; for example incoming 90,
                    // output 0, mirrored gives -90, which within360 turns into 270.
                    int relativeDelta = scrollEvent.getRotationDegrees() - ((OutConfig) entry.getKey()).getRotationDegrees();
                    if (((OutConfig) entry.getKey()).isMirroring()) {
                        relativeDelta = -relativeDelta;
                    }
                    int finalDelta = TransformUtils.within360(relativeDelta);
                    SurfaceEdge target = (SurfaceEdge) entry.getValue();
                    // Updates are posted to the main thread one per edge, each lambda capturing
                    // its own finalDelta.
                    CameraXExecutors.mainThreadExecutor().execute(() -> target.updateTransformation(finalDelta, -1));
                }
                break;
            case 2:
                SurfaceRequest.Result surfaceEvent = (SurfaceRequest.Result) record;
                Logger.d("SurfaceViewImpl", "Safe to release surface.");
                Releasable releasable = (Releasable) this.target;
                // A null target means there is nothing to release, and the log line is still
                // written.
                if (releasable != null) {
                    releasable.release();
                }
                break;
            case 3:
                ((SurfaceCallbackHost) this.target).onSurfaceEvent((SurfaceRequest.Result) record);
                break;
            default:
                List<HistoryRecord> items2 = (List<HistoryRecord>) record;
                EmptyStateController c = (EmptyStateController) this.target;
                // Null and empty lists are both shown as the message view; otherwise the content
                // view is shown and filled with the records.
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

// Stand-in for DragSelectTouchListener (com.github.MFlisar:drag-select-recyclerview), not served here.
package com.michaelflisar.dragselectrecyclerview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Once a drag selection is started at an item (usually from a long press, by the caller setting
 * active, the positions and the range to that item), moving the finger over the list selects the
 * range from that item to the one under the finger; lifting it ends the drag.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    public boolean active;
    // Where the drag started and the item now under the finger.
    public int initialPosition = RecyclerView.NO_POSITION;
    public int currentPosition = RecyclerView.NO_POSITION;
    // The range last reported to the operation.
    public int rangeStart = RecyclerView.NO_POSITION;
    public int rangeEnd = RecyclerView.NO_POSITION;
    public DragSelectionProcessor operation;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return active && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (!active)
            return;
        switch (event.getActionMasked()) {
            // No auto-scroll near the list edges here, unlike the library, which scrolls while the
            // finger sits in a hotspot.
            case MotionEvent.ACTION_MOVE:
                View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                    currentPosition = position;
                    notifySelectRangeChange();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                reset();
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Reports the items that joined or left the range since the last report.
     */
    private void notifySelectRangeChange() {
        if (operation == null || initialPosition == RecyclerView.NO_POSITION || currentPosition == RecyclerView.NO_POSITION)
            return;
        int newStart = Math.min(initialPosition, currentPosition);
        int newEnd = Math.max(initialPosition, currentPosition);
        if (rangeStart == RecyclerView.NO_POSITION || rangeEnd == RecyclerView.NO_POSITION) {
            operation.onSelectChange(newStart, newEnd, true);
        } else {
            if (newStart > rangeStart)
                operation.onSelectChange(rangeStart, newStart - 1, false);
            else if (newStart < rangeStart)
                operation.onSelectChange(newStart, rangeStart - 1, true);
            if (newEnd > rangeEnd)
                operation.onSelectChange(rangeEnd + 1, newEnd, true);
            else if (newEnd < rangeEnd)
                operation.onSelectChange(newEnd + 1, rangeEnd, false);
        }
        rangeStart = newStart;
        rangeEnd = newEnd;
    }

    private void reset() {
        int finishedAt = currentPosition;
        active = false;
        initialPosition = RecyclerView.NO_POSITION;
        currentPosition = RecyclerView.NO_POSITION;
        rangeStart = RecyclerView.NO_POSITION;
        rangeEnd = RecyclerView.NO_POSITION;
        if (operation != null)
            operation.onSelectionFinished(finishedAt);
    }
}

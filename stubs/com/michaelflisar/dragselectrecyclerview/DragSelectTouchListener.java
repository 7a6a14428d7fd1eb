// Stand-in for DragSelectTouchListener (com.github.MFlisar:drag-select-recyclerview), not served here.
package com.michaelflisar.dragselectrecyclerview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Once a drag selection is started at an item (usually from a long press), moving the finger over
 * the list selects the range from that item to the one under the finger; lifting it ends the drag.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    public boolean isActive;
    public int start = RecyclerView.NO_POSITION;
    public int end = RecyclerView.NO_POSITION;
    public int lastStart = RecyclerView.NO_POSITION;
    public int lastEnd = RecyclerView.NO_POSITION;
    public OnDragSelectListener selectListener;

    public DragSelectTouchListener withSelectListener(OnDragSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public void startDragSelection(int position) {
        isActive = true;
        start = position;
        end = position;
        lastStart = position;
        lastEnd = position;
        if (selectListener instanceof OnAdvancedDragSelectListener)
            ((OnAdvancedDragSelectListener) selectListener).onSelectionStarted(position);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return isActive && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (!isActive)
            return;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position != end) {
                    end = position;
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
        if (selectListener == null || start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION)
            return;
        int newStart = Math.min(start, end);
        int newEnd = Math.max(start, end);
        if (lastStart == RecyclerView.NO_POSITION || lastEnd == RecyclerView.NO_POSITION) {
            selectListener.onSelectChange(newStart, newEnd, true);
        } else {
            if (newStart > lastStart)
                selectListener.onSelectChange(lastStart, newStart - 1, false);
            else if (newStart < lastStart)
                selectListener.onSelectChange(newStart, lastStart - 1, true);
            if (newEnd > lastEnd)
                selectListener.onSelectChange(lastEnd + 1, newEnd, true);
            else if (newEnd < lastEnd)
                selectListener.onSelectChange(newEnd + 1, lastEnd, false);
        }
        lastStart = newStart;
        lastEnd = newEnd;
    }

    private void reset() {
        int finishedAt = end;
        isActive = false;
        start = RecyclerView.NO_POSITION;
        end = RecyclerView.NO_POSITION;
        lastStart = RecyclerView.NO_POSITION;
        lastEnd = RecyclerView.NO_POSITION;
        if (selectListener instanceof OnAdvancedDragSelectListener)
            ((OnAdvancedDragSelectListener) selectListener).onSelectionFinished(finishedAt);
    }

    public interface OnDragSelectListener {
        void onSelectChange(int start, int end, boolean isSelected);
    }

    public interface OnAdvancedDragSelectListener extends OnDragSelectListener {
        void onSelectionStarted(int start);

        void onSelectionFinished(int end);
    }
}

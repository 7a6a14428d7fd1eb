// Stand-in for DragSelectionProcessor (com.github.MFlisar:drag-select-recyclerview), not served here.
package com.michaelflisar.dragselectrecyclerview;

import java.util.HashSet;
import java.util.Set;

/**
 * Turns a drag over a range into selection changes, by mode: Simple selects what the drag covers;
 * ToggleAndUndo flips it and restores what the drag leaves again; FirstItemDependent applies the
 * opposite of the first item's state; FirstItemDependentToggleAndUndo does that and restores what
 * the drag leaves again.
 */
public class DragSelectionProcessor implements DragSelectTouchListener.OnAdvancedDragSelectListener {
    public enum Mode {
        Simple, ToggleAndUndo, FirstItemDependent, FirstItemDependentToggleAndUndo
    }

    public Mode mode = Mode.Simple;
    public final ISelectionHandler selectionHandler;
    public ISelectionStartFinishedListener startFinishedListener;
    public Set<Integer> originalSelection;
    public boolean firstWasSelected;

    public DragSelectionProcessor(ISelectionHandler selectionHandler) {
        this.selectionHandler = selectionHandler;
    }

    public DragSelectionProcessor withMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public DragSelectionProcessor withStartFinishedListener(ISelectionStartFinishedListener listener) {
        this.startFinishedListener = listener;
        return this;
    }

    @Override
    public void onSelectionStarted(int start) {
        originalSelection = new HashSet<>(selectionHandler.getSelection());
        firstWasSelected = originalSelection.contains(start);
        if (mode == Mode.Simple)
            selectionHandler.updateSelection(start, start, true, true);
        else
            selectionHandler.updateSelection(start, start, !firstWasSelected, true);
        if (startFinishedListener != null)
            startFinishedListener.onSelectionStarted(start, firstWasSelected);
    }

    @Override
    public void onSelectionFinished(int end) {
        originalSelection = null;
        if (startFinishedListener != null)
            startFinishedListener.onSelectionFinished(end);
    }

    @Override
    public void onSelectChange(int start, int end, boolean isSelected) {
        switch (mode) {
            case Simple:
                selectionHandler.updateSelection(start, end, isSelected, false);
                break;
            case FirstItemDependent:
                selectionHandler.updateSelection(start, end, isSelected ? !firstWasSelected : firstWasSelected, false);
                break;
            default:
                for (int i = start; i <= end; i++) {
                    boolean selected;
                    if (mode == Mode.ToggleAndUndo)
                        selected = isSelected ? !originalSelection.contains(i) : originalSelection.contains(i);
                    else
                        selected = isSelected ? !firstWasSelected : originalSelection.contains(i);
                    selectionHandler.updateSelection(i, i, selected, false);
                }
                break;
        }
    }

    public interface ISelectionHandler {
        Set<Integer> getSelection();

        boolean isSelected(int index);

        void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart);
    }

    public interface ISelectionStartFinishedListener {
        void onSelectionStarted(int start, boolean originalSelectionState);

        void onSelectionFinished(int end);
    }
}

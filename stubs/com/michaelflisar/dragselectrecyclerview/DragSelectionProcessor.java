// Stand-in for DragSelectionProcessor (com.github.MFlisar:drag-select-recyclerview), not served here.
package com.michaelflisar.dragselectrecyclerview;

import java.util.HashSet;
import java.util.Set;

/**
 * Turns a drag over a range into selection changes of its owner, by mode (the ordinal plus one):
 * 1 Simple selects what the drag covers; 2 ToggleAndUndo flips it and restores what the drag
 * leaves again; 3 FirstItemDependent applies the opposite of the first item's state; 4
 * FirstItemDependentToggleAndUndo does that and restores what the drag leaves again. The first
 * item is handled where the drag starts, which records initiallySelected.
 */
public class DragSelectionProcessor<H extends DragSelectionProcessor.ISelectionHandler> {
    /**
     * An int here, where the library takes a Mode enum through withMode.
     */
    public int mode = 1;
    public final H owner;
    public boolean initiallySelected;
    public ISelectionStartFinishedListener selectionTarget;
    // The selection before the drag, taken at its first change; the first item is never part of a
    // change, so only items the drag has not touched yet are read.
    public Set<Integer> originalSelection;

    public DragSelectionProcessor(H owner) {
        this.owner = owner;
    }

    public void onSelectionFinished(int end) {
        originalSelection = null;
        if (selectionTarget != null)
            selectionTarget.onSelectionFinished(end);
    }

    public void onSelectChange(int start, int end, boolean isSelected) {
        switch (mode) {
            case 1:
                owner.selectRange(start, end, isSelected, false);
                break;
            case 3:
                owner.selectRange(start, end, isSelected ? !initiallySelected : initiallySelected, false);
                break;
            default:
                if (originalSelection == null)
                    originalSelection = new HashSet<>(owner.getSelection());
                for (int i = start; i <= end; i++) {
                    boolean selected;
                    if (mode == 2)
                        selected = isSelected ? !originalSelection.contains(i) : originalSelection.contains(i);
                    else
                        selected = isSelected ? !initiallySelected : originalSelection.contains(i);
                    owner.selectRange(i, i, selected, false);
                }
                break;
        }
    }

    public interface ISelectionHandler {
        Set<Integer> getSelection();

        boolean isSelected(int index);

        void selectRange(int start, int end, boolean isSelected, boolean calledFromOnStart);
    }

    public interface ISelectionStartFinishedListener {
        void onSelectionStarted(int start, boolean originalSelectionState);

        void onSelectionFinished(int end);
    }
}

package purchaseviews;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picker's preview of one item: its option and the selection the preview's button
 * toggles it in.
 */
public class PurchaseItemView {
    public Object option;
    public final Selection selection = new Selection();

    /**
     * Toggles the option: one already selected is removed and any other is added, so selecting
     * never creates duplicates.
     */
    public void select(Object option) {
        if (!selection.selectedItems.remove(option)) {
            selection.selectedItems.add(option);
        }
    }

    public static class Selection {
        public final List<Object> selectedItems = new ArrayList<>();

        public boolean isEnabled() {
            return true;
        }
    }
}

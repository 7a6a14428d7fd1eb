// Stand-in for the members of androidx.appcompat.widget.AppCompatSpinner.DropdownPopup that PopupLayoutListener reads (private in appcompat).
package popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A drop-down list shown under its anchor, as wide as the anchor.
 */
public class OverflowPopup extends ListPopupWindow {

    public View anchorView;

    public final Rect visibleRect = new Rect();

    public OverflowPopup(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        setAnchorView(anchorView);
    }

    public void updateContentWidth() {
        // This stub uses only the anchor's width. Appcompat also weighs the padding and the
        // drop-down width setting.
        setContentWidth(anchorView.getWidth());
    }
}

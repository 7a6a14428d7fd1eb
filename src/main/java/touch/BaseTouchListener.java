package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a picker cell: the cell shrinks a little while pressed. The touch is not
 * consumed, so clicks still reach the cell.
 */
public abstract class BaseTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel also restores the size, so a cell does not stay shrunk when a scroll
                // takes over the gesture.
                view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                break;
        }
        return false;
    }
}

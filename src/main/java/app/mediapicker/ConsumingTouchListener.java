/*
 * A final subclass of BaseTouchListener that adds no members of its own.
 */
package app.mediapicker;

import touch.BaseTouchListener;

public final class ConsumingTouchListener
        extends BaseTouchListener {

}

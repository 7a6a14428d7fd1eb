package app.tasks;

import android.text.TextUtils;
import android.view.View;

import popup.BasePopup;

import app.popup2.HintPopup;

import kotlin.jvm.internal.Ref;

/**
 * Runnable posted to a popup; kind 25 moves the popup held by a Ref back down once the keyboard
 * closes, kind 26 shows the hint popup's text and its loading indicator.
 */
public final class PostAction implements Runnable {
    public final Object target;
    public final int kind;

    public PostAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25:
                // target must be a Ref.ObjectRef holding a BasePopup, or the cast throws.
                BasePopup popup = (BasePopup) ((Ref.ObjectRef) target).element;
                // translationY 0 returns the content to its laid-out place.
                popup.getPopupContentView().animate().translationY(0f).start();
                break;
            // Every kind other than 25 is handled as the hint popup, so target must then be a
            // HintPopup.
            default:
                HintPopup hintPopup = (HintPopup) target;
                // Nothing to show until the popup has created its views.
                if (hintPopup.textView == null)
                    return;
                // Null or empty text hides the line rather than leaving a blank gap.
                hintPopup.textView.setVisibility(TextUtils.isEmpty(hintPopup.text) ? View.GONE : View.VISIBLE);
                hintPopup.textView.setText(hintPopup.text);
                // Position 2 shows the progress bar below, any other the spinner above.
                hintPopup.topView.setVisibility(hintPopup.position == 2 ? View.GONE : View.VISIBLE);
                hintPopup.bottomView.setVisibility(hintPopup.position == 2 ? View.VISIBLE : View.GONE);
                break;
        }
    }
}

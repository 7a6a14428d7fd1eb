/*
 * A popup that shows a text hint. When no custom layout id is set, its background is drawn in code
 * as a dark rounded rectangle with elevation. setupContent looks up the text, top and bottom views
 * and then posts a PostAction to the view, which runs later on the message queue. The showing
 * field tracks whether the popup is on screen.
 */
package app.popup2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.ixronia.qrcode.scanner.R;

import app.popup.base.PopupBase;

import app.tasks.PostAction;

public final class HintPopup extends PopupBase
{
    public int offset;
    // 2 shows a progress bar, anything else a spinner.
    public int position;
    public CharSequence text;
    public boolean showing;

    public TextView textView;
    public View topView;

    public View bottomView;

    public HintPopup(Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        // A nonzero implLayoutId replaces the built-in layout, and zero falls back to the default
        // resource.
        return implLayoutId != 0? implLayoutId: 2131492873;
    }

    @Override
    public final void setupContent()
    {
        textView = findViewById(R.id.text);
        topView = findViewById(R.id.top);
        bottomView = findViewById(R.id.bottom);
        getPopupImplView().setElevation(10f);

        // Only the built-in layout gets the code-drawn background. A custom layout keeps whatever
        // background it defines.
        if(implLayoutId == 0)
        {
            View popupImplView = getPopupImplView();
            int color = Color.parseColor("#212121");
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            drawable.setCornerRadius(15f);
            popupImplView.setBackground(drawable);
        }

        post(new PostAction(this, 26));
    }

    @Override
    public final void onShown()
    {
        // Only onShown and onHidden write showing, so it follows the popup's shown and hidden
        // callbacks rather than the calls to show.
        showing = true;
    }

    @Override
    public final void onHidden()
    {
        showing = false;
    }
}

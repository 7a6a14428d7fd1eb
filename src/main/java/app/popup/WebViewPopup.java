/*
 * Shows the page at url in a full-width sheet pinned to the bottom of the screen and capped at 85%
 * of the screen height. A WebViewClient shows the frame view when a page starts loading and hides
 * it when the page finishes.
 */
package app.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import popup.BasePopup;

import app.binding.ConstraintWebViewBinding;

/**
 * A web page (url) in a sheet at the bottom of the screen, such as the privacy policy; the frame
 * over the page shows while it loads.
 */
public final class WebViewPopup extends BasePopup
{
    public String url;

    public WebViewPopup(Context context)
    {
        super(context);
        LayoutParams params = (LayoutParams) popupContentView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    protected int getImplLayoutId()
    {
        return 2131493072;
    }

    @Override
    protected int getMaxHeight()
    {
        // Example: on a display 2000 pixels tall the limit is 1700 pixels, and the cast drops any
        // fraction.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.85f);
    }

    @Override
    protected void setupContent()
    {
        ConstraintWebViewBinding sheet = (ConstraintWebViewBinding) DataBindingUtil.bind(getPopupImplView());
        sheet.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon)
            {
                sheet.frame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl)
            {
                sheet.frame.setVisibility(View.GONE);
            }
        });
        // url has to be set before setupContent runs. With no url, nothing is loaded and no page
        // events change the frame.
        if(url != null)
            sheet.webView.loadUrl(url);
    }
}

/*
 * Builds the view for a native ad. The constructor inflates the given layout into itself,
 * setStyles paints that layout's views from an ItemOptions, and setNativeAd fills in the ad's
 * assets. Every view is looked up by id and skipped when absent, so one class serves layouts that
 * leave out a headline, body, badge, icon or button.
 */
package app.adview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixronia.qrcode.scanner.R;

import nativead.ItemOptions;

/**
 * A native ad template: inflates its layout and shows the ad's headline, body, call to action and
 * icon in the colours of its ItemOptions.
 */
public final class NativeAdContainer extends FrameLayout {
    public NativeAd nativeAd;
    public ItemOptions styles;

    public NativeAdContainer(Context context, int layoutId) {
        super(context);
        // Attaching the layout to this frame makes its views children of the container, which the
        // later findViewById calls depend on.
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    public final void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setText(R.id.ad_headline, nativeAd.getHeadline());
        setText(R.id.ad_body, nativeAd.getBody());
        setText(R.id.ad_call_to_action, nativeAd.getCallToAction());
        ImageView icon = findViewById(R.id.ad_icon);
        if (icon != null) {
            NativeAd.Image image = nativeAd.getIcon();
            // An ad without an icon clears any earlier drawable and collapses the icon so it takes
            // no space.
            icon.setImageDrawable(image == null ? null : image.getDrawable());
            icon.setVisibility(image == null ? View.GONE : View.VISIBLE);
        }
    }

    /** A null config keeps the layout's own colours. */
    public final void setStyles(ItemOptions styles) {
        this.styles = styles;
        if (styles == null) return;
        View content = findViewById(R.id.ad_content);
        if (content != null) {
            // A fresh drawable replaces the content view's background, giving the configured fill,
            // rounded corners and a border strokeWidth pixels wide in the primary colour.
            GradientDrawable background = new GradientDrawable();
            background.setColor(styles.backgroundColor);
            background.setCornerRadius(styles.cornerRadius);
            background.setStroke(styles.strokeWidth, styles.primaryColor);
            content.setBackground(background);
        }
        TextView badge = findViewById(R.id.ad_badge);
        if (badge != null) {
            badge.setTextColor(styles.adTextColor);
            badge.setBackgroundColor(styles.primaryColor);
        }
        TextView headline = findViewById(R.id.ad_headline);
        if (headline != null) headline.setTextColor(styles.headlineColor);
        TextView body = findViewById(R.id.ad_body);
        if (body != null) body.setTextColor(styles.bodyColor);
        // The button uses the same colour pair as the badge: primary background with the ad text
        // colour.
        Button action = findViewById(R.id.ad_call_to_action);
        if (action != null) {
            action.setBackgroundColor(styles.primaryColor);
            action.setTextColor(styles.adTextColor);
        }
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
            // A missing asset hides its view with GONE, so no empty text line is left behind.
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }
}

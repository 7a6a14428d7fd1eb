// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here: plain ads that show and close, nothing is fetched.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * What the stand-in's formats share: loads answer on the main thread, and a full-screen ad is a
 * plain dialog over the activity that the user closes with its button or Back. It shows once.
 */
public final class PlainAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String adUnitId;
    public FullScreenContentCallback fullScreenContentCallback;
    public OnPaidEventListener onPaidEventListener;
    private boolean shown;

    public PlainAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Runs a load's answer on the main thread, after the caller has returned, as the SDK does. */
    public static void deliver(Runnable answer) {
        MAIN.post(answer);
    }

    /** A plain ad earns nothing. */
    public void reportImpression() {
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_PRECISE, "USD", 0L));
        }
    }

    /**
     * Shows the ad over activity; onWatched runs when the user closes it, before the dismiss
     * callback.
     */
    public void showFullScreen(Activity activity, String format, Runnable onWatched) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(3, "The ad can not be shown when the app is not in the foreground.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.rgb(33, 33, 33));
        TextView label = new TextView(activity);
        label.setText("Ad\n" + format);
        label.setTextColor(Color.WHITE);
        label.setTextSize(28F);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnShowListener(d -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            reportImpression();
        });
        dialog.setOnDismissListener(d -> {
            if (onWatched != null) {
                onWatched.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
    }
}

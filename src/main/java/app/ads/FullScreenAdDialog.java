/*
 * Shows a native ad as a full-screen dialog with a countdown before it can be closed. The
 * constructor sets up the window and hides the close button behind a progress bar and a seconds
 * label. It then either arms the close button after closeDelay or builds a countdown animator
 * driven by CountdownUpdateListener and ProgressAnimationListener. The dialog is its own show and
 * dismiss listener. Showing starts the countdown and reports to the callback; dismissing cancels
 * it, destroys the held native ad, reports dismissal and clears the owner's dialog reference.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.WeakHashMap;

import app.adview.NativeAdContainer;
import app.insets.EdgeToEdgeInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class FullScreenAdDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    /**
     * Shared code 0, passed to DelayedAction, ViewClickHandler and ViewAction.
     */
    public static final int DEFAULT_INDEX;
    public final FullScreenContentCallback callback;

    public final NativeAdContainer nativeAdHolder;

    public final NativeAdLoader owner;

    public ValueAnimator countdownAnimator;

    /**
     * Armed later by DelayedAction; stopCountdown nulls it so that a late arming does nothing.
     */
    public ImageView closeButton;

    static {
        DEFAULT_INDEX = 0;
    }

    public FullScreenAdDialog(NativeAdLoader owner, Context context, NativeAdContainer contentView, int closeButtonGravity, long animationDuration, long closeDelay, FullScreenCallback callback, NativeAdContainer nativeAdHolder) {
        super(context, 2131951915);
        this.owner = owner;
        this.callback = callback;
        this.nativeAdHolder = nativeAdHolder;
        // Uses the super setters because this class's own overrides always throw, and calling them
        // here would make construction fail.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
        Window window = getWindow();
        // From API 35 the decor view gets an insets listener; older levels keep the decor fitting
        // system windows, turn the light-bar appearance off and set fixed bar colors.
        if (Build.VERSION.SDK_INT >= 35) {
            View view = window.getDecorView();
            EdgeToEdgeInsetsListener insetsListener = new EdgeToEdgeInsetsListener(view);
            ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true);
            View view = window.getDecorView();
            int i = Build.VERSION.SDK_INT;
            // The controller picks its implementation for the running API level.
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
            controller.setAppearanceLightStatusBars(false);
            controller.setAppearanceLightNavigationBars(false);
            window.setStatusBarColor(-16777216);
            window.setNavigationBarColor(-16777216);
        }
        View adContainer = contentView.findViewById(2131296691);
        ProgressBar progressBar = (ProgressBar)adContainer.findViewById(2131296609);
        TextView textView = (TextView)adContainer.findViewById(2131296610);
        ImageView imageView = (ImageView)adContainer.findViewById(2131296606);
        // Starts with the countdown views fading in and the close button fading out, each over 400
        // ms.
        fadeViews(true, new View[] { progressBar, textView });
        fadeViews(false, new View[] { imageView });
        this.closeButton = imageView;
        // A zero or negative duration skips the countdown: the views swap at once, and the close
        // button is armed after closeDelay ms.
        if (animationDuration <= 0L) {
            fadeViews(false, new View[] { progressBar, textView });
            fadeViews(true, new View[] { imageView });
            imageView.postDelayed(new DelayedAction(this,DEFAULT_INDEX), closeDelay);
        } else {
            // The long duration is narrowed to int, so it must fit in int range; it serves as both
            // the animator's end value and the progress max, so progress is counted in
            // milliseconds.
            int duration = (int)animationDuration;
            int[] arrayOfInt = new int[2];
            arrayOfInt[0] = 0;
            arrayOfInt[1] = duration;
            progressBar.setMax(duration);
            progressBar.setProgress(0);
            this.countdownAnimator = ValueAnimator.ofInt(arrayOfInt);
            // The 400 ms start delay equals the fade length in fadeViews; the animator is only
            // built here, and onShow starts it.
            this.countdownAnimator.setStartDelay(400L);
            this.countdownAnimator.setDuration(duration);
            this.countdownAnimator.setInterpolator(new LinearInterpolator());
            this.countdownAnimator.addUpdateListener(new CountdownUpdateListener(progressBar, textView, duration));
            this.countdownAnimator.addListener(new ProgressAnimationListener(this, textView, progressBar, duration, imageView, closeDelay));
        }
        ViewGroup.LayoutParams layoutParams2 = adContainer.getLayoutParams();
        if (layoutParams2 instanceof RelativeLayout.LayoutParams) {
            int i = closeButtonGravity;
            // A value of -1 picks one of the two supported values at random, each with probability
            // 0.5; any other value that matches neither leaves both removed rules unset and adds
            // none.
            if (closeButtonGravity == -1) {
                if (Math.random() < 0.5D) {
                    i = 8388659;
                } else {
                    i = 8388661;
                }
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)layoutParams2;
            layoutParams.removeRule(18);
            layoutParams.removeRule(19);
            if (i == 8388659) {
                layoutParams.addRule(6, 2131296724);
                layoutParams.addRule(18, 2131296724);
            } else if (i == 8388661) {
                layoutParams.addRule(6, 2131296724);
                layoutParams.addRule(19, 2131296724);
            }
        }
        setContentView(contentView, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * Cancels any running animation on each view before animating alpha to 1 or 0 over 400 ms, so
     * repeated calls don't stack. A fade-in gets a ViewAction with code 0 as its start action, and
     * a fade-out gets one with code 1 as its end action.
     */
    public static void fadeViews(boolean fadeIn, View... views) {
        for (View v2 : views) {
            v2.animate().cancel();
            ViewPropertyAnimator animator = v2.animate().setDuration(400L).alpha(fadeIn ? 1.0F : 0.0F);
            ViewAction viewAction = fadeIn ? new ViewAction(v2, DEFAULT_INDEX) : null;
            animator = animator.withStartAction(viewAction);
            viewAction = fadeIn ? null : new ViewAction(v2, 1);
            animator.withEndAction(viewAction).start();
        }
    }

    public final void startCountdown(DialogInterface dialog) {
        if (this.countdownAnimator != null)
            this.countdownAnimator.start();
    }

    public final void stopCountdown(DialogInterface dialog) {
        if (this.countdownAnimator != null)
            this.countdownAnimator.cancel();
        this.closeButton = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Cancelling first stops countdown callbacks after dismissal, and nulling closeButton
        // disarms any pending DelayedAction.
        stopCountdown(dialog);
        NativeAdContainer b = this.nativeAdHolder;
        NativeAd nativeAd = b.nativeAd;
        // Destroys the ad and clears the holder's field, so a later release through the same
        // holder skips it.
        if (nativeAd != null) {
            nativeAd.destroy();
            NativeAdContainer b1 = this.nativeAdHolder;
            b1.nativeAd = null;
        }
        this.callback.onAdDismissedFullScreenContent();
        this.owner.dialog = null;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        startCountdown(dialog);
        this.callback.onAdShowedFullScreenContent();
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Always throws, so the listeners set in the constructor cannot be replaced.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setOnShowListener(DialogInterface.OnShowListener listener) {
        throw new UnsupportedOperationException();
    }
}

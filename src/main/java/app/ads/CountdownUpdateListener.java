/*
 * Keeps a progress bar and a seconds label in step with an integer animator whose value counts
 * milliseconds from zero up to durationMillis.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView countdownText;

    public final int durationMillis;

    public final ProgressBar progressBar;

    public CountdownUpdateListener(ProgressBar progressBar, TextView countdownText, int durationMillis) {
        this.progressBar = progressBar;
        this.countdownText = countdownText;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = (Integer)animator.getAnimatedValue();
        this.progressBar.setProgress(i);
        // Remaining whole seconds, rounded up
        String secondsLeft = String.valueOf((this.durationMillis - i + 999) / 1000);
        this.countdownText.setText(secondsLeft);
    }
}

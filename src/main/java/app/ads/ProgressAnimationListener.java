/*
 * Runs when a progress animation in FullScreenAdDialog ends. It sets the label to 0 and the bar to
 * the final progress value. After 400 ms it posts a ProgressUpdater that fades the bar and label
 * out and the icon in.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressAnimationListener extends AnimatorListenerAdapter {
    public final long delay;
    public final ImageView icon;
    public final TextView label;
    public final FullScreenAdDialog owner;
    public final int progress;
    public final ProgressBar progressBar;

    public ProgressAnimationListener(FullScreenAdDialog fullScreenAdDialog, TextView textView, ProgressBar progressBar, int i, ImageView imageView, long j) {
        this.owner = fullScreenAdDialog;
        this.label = textView;
        this.progressBar = progressBar;
        this.progress = i;
        this.icon = imageView;
        this.delay = j;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Sets the final state exactly, whatever value the animation stopped on.
        this.label.setText(String.valueOf(0));
        this.progressBar.setProgress(this.progress);
        View view = this.progressBar;
        // The 400 ms pause keeps that final state on screen before the swap. delay is not used
        // here; it is passed on to time the step after the icon appears.
        view.postDelayed(new ProgressUpdater(this, view, this.label, this.icon, this.delay, 0), 400L);
    }
}

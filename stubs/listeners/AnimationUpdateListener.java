// Stand-in for MaterialCardViewHelper's checked-icon fade listener (com.google.android.material:material), a private lambda there.
package listeners;

import android.animation.ValueAnimator;

import app.cardview.MaterialCardHelper;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimationUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // The icon's alpha follows the animated progress, and the helper keeps the progress.
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        MaterialCardHelper helper = (MaterialCardHelper) target;
        float progress = (Float) animation.getAnimatedValue();
        helper.contentDrawable.setAlpha((int) (255.0f * progress));
        helper.animationProgress = progress;
    }
}

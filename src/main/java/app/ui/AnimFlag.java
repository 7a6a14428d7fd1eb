package app.ui;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Fields of a packed screen-animation code. A transition passes the code negated in place of an
 * anim resource id; create turns such a code back into an Animation.
 * TYPE 1 slides the screen (0 is none); STYLE 1 eases out (0 is linear); DIRECTION 1 up, 2 down,
 * 3 left, 4 right is where the screen moves; OVERLAY 1 keeps the leaving screen in place.
 */
public enum AnimFlag
{
    TYPE(0, 4),
    STYLE(4, 4),
    DIRECTION(8, 4),
    OVERLAY(12, 1);

    public static final long DURATION = 300L;

    public final int shift;
    public final int mask;

    AnimFlag(int shift, int width)
    {
        this.shift = shift;
        this.mask = ((1 << width) - 1) << shift;
    }

    /** Returns code with this field set to value. */
    public final int apply(int code, int value)
    {
        return (code & ~mask) | ((value << shift) & mask);
    }

    public final int get(int code)
    {
        return (code & mask) >>> shift;
    }

    /**
     * The animation for an anim value given to a fragment: null unless the value is a negated
     * code of a known type.
     */
    public static Animation create(int nextAnim, boolean enter)
    {
        if (nextAnim >= 0)
            return null;

        int code = -nextAnim;
        if (TYPE.get(code) != 1)
            return null;

        float dx = 0f, dy = 0f;
        switch (DIRECTION.get(code))
        {
            case 1: dy = -1f; break;
            case 2: dy = 1f; break;
            case 3: dx = -1f; break;
            case 4: dx = 1f; break;
        }

        Animation animation;
        if (enter)
            // The entering screen comes from the side opposite to the movement.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -dx, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, -dy, Animation.RELATIVE_TO_PARENT, 0f);
        else if (OVERLAY.get(code) == 1)
            animation = new AlphaAnimation(1f, 1f);
        else
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, dx,
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, dy);

        animation.setDuration(DURATION);
        animation.setInterpolator(STYLE.get(code) == 1 ? new DecelerateInterpolator() : new LinearInterpolator());
        return animation;
    }
}

/*
 * Camera overlay that darkens everything outside a square scan window and draws corner brackets
 * around it. It holds three children: a looping Lottie animation that defines the window, a focus
 * view and an indicator view. onMeasure sizes the window from the smaller view side, and onLayout
 * places it using a vertical bias. onDraw reads the window child's bounds, so drawing depends on
 * layout having run first. A one-stream sound pool, created only outside edit mode, loads two
 * sounds while the view is attached and unloads them on detach.
 */
package com.ixronia.qrcode.scanner.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;

import attrs.Styleables;

import widget.FocusView;
import widget.IndicatorView;

public class MaskScanAnimationView extends ViewGroup {
    public static final int cornerLength = d_2.j(16.0f);
    public static final int strokeWidth = d_2.j(4.0f);
    public static final int smallSize = d_2.j(24.0f);
    public static final int scanSize = d_2.j(56.0f);
    /**
     * Only stored through the setters; nothing in this class reads these switches.
     */
    public boolean canPlayBeepSound;
    public boolean canPlayFocusSound;
    public boolean canTouchFocus;
    public boolean canVibrate;
    /**
     * Ids returned by SoundPool.load, later passed to unload on detach.
     */
    public int beepSoundId;
    public int focusSoundId;
    public final LottieAnimationView animationView;
    public final FocusView focusView;
    public final IndicatorView indicatorView;
    /**
     * sizeRatio is the fraction of the smaller view side used for the window. verticalBias places
     * the window within the spare height, with 0 at the top and 1 at the bottom.
     */
    public final float sizeRatio;
    public final float verticalBias;
    public final Paint strokePaint = new Paint();
    public final int strokeColor;
    public final Paint fillPaint = new Paint();
    public final Path outerPath = new Path();
    public final Path innerPath = new Path();
    public int state;
    public SoundPool soundPool;

    public MaskScanAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // ViewGroup skips onDraw by default; without this call the dimming and brackets are never
        // drawn.
        setWillNotDraw(false);

        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        this.animationView = lottieAnimationView;
        lottieAnimationView.setAnimation(2131820549);
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.setRepeatMode(1);
        addView(lottieAnimationView);

        FocusView focusView = new FocusView(context);
        this.focusView = focusView;
        focusView.paint.setColor(-2132539382);
        addView(focusView);

        IndicatorView indicatorView = new IndicatorView(context);
        this.indicatorView = indicatorView;
        indicatorView.paint.setColor(-1);
        addView(indicatorView);

        // In edit mode no pool is made, so the attach and detach hooks skip all sound work.
        if (!isInEditMode()) {
            this.soundPool = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).build()).setMaxStreams(1).build();
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleables.maskScan);
        try {
            // Attribute indexes follow Styleables.maskScan: 2 is the size ratio (default 0.8), 0
            // the vertical bias (default 0.5), 1 the bracket colour and 3 the dimming colour.
            this.sizeRatio = typedArray.getFloat(2, 0.8f);
            this.verticalBias = typedArray.getFloat(0, 0.5f);
            int color = typedArray.getColor(1, -14177568);
            this.strokeColor = color;
            Paint paint = this.strokePaint;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // This width drives both the stroke and the half-width offset computed in onDraw.
            paint.setStrokeWidth(strokeWidth);
            this.fillPaint.setColor(typedArray.getColor(3, Integer.MIN_VALUE));
            this.fillPaint.setStyle(Paint.Style.FILL);
        } finally {
            if (Build.VERSION.SDK_INT >= 31) {
                typedArray.recycle();
            } else {
                typedArray.recycle();
            }
        }
    }

    /**
     * Scales both axes to targetScale and fades to targetAlpha in one animator chain, starting
     * after delayMs and running endAction at the end. For example, (view, 1.2f, 0f, 300, 0, r)
     * grows the view by a fifth while fading it out over 300 ms.
     */
    public static void animateView(View view, float targetScale, float targetAlpha, long durationMs, long delayMs, Runnable endAction) {
        view.animate().scaleX(targetScale).scaleY(targetScale).alpha(targetAlpha).setDuration(durationMs).setStartDelay(delayMs).withEndAction(endAction).start();
    }

    /**
     * getX and getY include translation, so the point follows the window even while it is moved;
     * the result is only meaningful after layout.
     */
    public PointF getCenterAnimationView() {
        LottieAnimationView lottieAnimationView = this.animationView;
        return new PointF((lottieAnimationView.getX() + (lottieAnimationView.getWidth() / 2.0f)), (lottieAnimationView.getY() + (lottieAnimationView.getHeight() / 2.0f)));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        SoundPool soundPool = this.soundPool;
        if (soundPool != null) {
            // SoundPool loads asynchronously, so these ids are stored at once, but a sound can
            // only play once its loading has finished.
            this.beepSoundId = soundPool.load(getContext(), 2131820550, 1);
            this.focusSoundId = this.soundPool.load(getContext(), 2131820551, 1);
        }
    }



    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SoundPool soundPool = this.soundPool;
        if (soundPool != null) {
            soundPool.unload(this.beepSoundId);
            this.soundPool.unload(this.focusSoundId);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Dim everything outside the scan window
        int left = this.animationView.getLeft();
        int top = this.animationView.getTop();
        int right = this.animationView.getRight();
        int bottom = this.animationView.getBottom();
        this.innerPath.reset();
        this.innerPath.addRect(left, top, right, bottom, Path.Direction.CW);
        this.outerPath.reset();
        // Subtracting the window rectangle from the full-view rectangle with DIFFERENCE leaves a
        // frame-shaped region, so the window itself stays undimmed.
        this.outerPath.addRect(0.0f, 0.0f, getWidth(), getHeight(), Path.Direction.CW);
        this.outerPath.op(this.innerPath, Path.Op.DIFFERENCE);
        canvas.drawPath(this.outerPath, this.fillPaint);

        // Corner brackets around the scan window
        int corner = cornerLength;
        // Half the stroke width, truncated to an int, pushes the brackets outward so the stroke
        // does not cover the window edge. For example, a 9-pixel stroke gives an offset of 4.
        int strokeWidth2 = (int) (this.strokePaint.getStrokeWidth() / 2.0f);
        int left2 = this.animationView.getLeft() - strokeWidth2;
        int top2 = this.animationView.getTop() - strokeWidth2;
        int right2 = this.animationView.getRight() + strokeWidth2;
        int bottom2 = this.animationView.getBottom() + strokeWidth2;
        this.innerPath.reset();
        float topEdge = top2;
        // Each corner is one open polyline: it starts cornerLength along one edge, goes to the
        // corner point, then runs cornerLength along the other edge. The moveTo calls between
        // corners keep the four brackets unconnected.
        this.innerPath.moveTo(left2, top2 + corner);
        this.innerPath.lineTo(left2, topEdge);
        this.innerPath.lineTo(left2 + corner, topEdge);
        this.innerPath.moveTo(right2 - corner, topEdge);
        this.innerPath.lineTo(right2, topEdge);
        this.innerPath.lineTo(right2, top2 + corner);
        this.innerPath.moveTo(right2, bottom2 - corner);
        this.innerPath.lineTo(right2, bottom2);
        this.innerPath.lineTo(right2 - corner, bottom2);
        this.innerPath.moveTo(left2 + corner, bottom2);
        this.innerPath.lineTo(left2, bottom2);
        this.innerPath.lineTo(left2, bottom2 - corner);
        canvas.drawPath(this.innerPath, this.strokePaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        LottieAnimationView lottieAnimationView = this.animationView;
        int measuredWidth2 = lottieAnimationView.getMeasuredWidth();
        int measuredHeight2 = lottieAnimationView.getMeasuredHeight();
        // Example: in a 1080 x 1920 view with ratio 0.8, the window is 864 square. childLeft is
        // (1080 - 864) / 2 = 108, and with bias 0.5 childTop is (1920 - 864) * 0.5 = 528.
        int childLeft = (measuredWidth - measuredWidth2) / 2;
        int childTop = (int) ((measuredHeight - measuredHeight2) * this.verticalBias);
        lottieAnimationView.layout(childLeft, childTop, childLeft + measuredWidth2, childTop + measuredHeight2);

        FocusView focusView = this.focusView;
        int measuredWidth3 = focusView.getMeasuredWidth();
        int measuredHeight3 = focusView.getMeasuredHeight();
        // The focus and indicator views are placed at the top-left corner at their fixed measured
        // sizes.
        focusView.layout(0, 0, measuredWidth3, measuredHeight3);

        IndicatorView indicatorView = this.indicatorView;
        int measuredWidth4 = indicatorView.getMeasuredWidth();
        int measuredHeight4 = indicatorView.getMeasuredHeight();
        indicatorView.layout(0, 0, measuredWidth4, measuredHeight4);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        LottieAnimationView lottieAnimationView = this.animationView;
        // The window side is the smaller measured dimension times sizeRatio, so it fits both ways.
        // Passing the same spec for width and height makes it square.
        int measureSpec = View.MeasureSpec.makeMeasureSpec((int) (Math.min(getMeasuredWidth(), getMeasuredHeight()) * this.sizeRatio), 1073741824);
        lottieAnimationView.measure(measureSpec, measureSpec);

        FocusView focusView = this.focusView;
        int focusSize = smallSize;
        // The focus and indicator views get fixed sizes from smallSize and scanSize, whatever size
        // this view has.
        int exactly2 = View.MeasureSpec.makeMeasureSpec(focusSize, 1073741824);
        focusView.measure(exactly2, exactly2);

        IndicatorView indicatorView = this.indicatorView;
        int exactly3 = View.MeasureSpec.makeMeasureSpec(scanSize, 1073741824);
        indicatorView.measure(exactly3, exactly3);
    }


    public void setCanPlayBeepSound(boolean canPlayBeepSound) {
        this.canPlayBeepSound = canPlayBeepSound;
    }

    public void setCanPlayFocusSound(boolean canPlayFocusSound) {
        this.canPlayFocusSound = canPlayFocusSound;
    }

    public void setCanTouchFocus(boolean canTouchFocus) {
        this.canTouchFocus = canTouchFocus;
    }

    public void setCanVibrate(boolean canVibrate) {
        this.canVibrate = canVibrate;
    }
}

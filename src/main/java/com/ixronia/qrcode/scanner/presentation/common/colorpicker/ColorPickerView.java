/*
 * Turns a touch on a hue-and-shade palette into a colour, kept both as hsv and as the ARGB color.
 * Each touch goes through pick, which clamps the point, sets hsv and color and redraws; onDraw
 * maps hsv back to a ring position, so the two mappings must stay inverse of each other. setColor
 * sets both from outside, and onSizeChanged rebuilds the gradients for the new size.
 */
package com.ixronia.qrcode.scanner.presentation.common.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour palette picked by touch: hue runs from left to right, the upper half fades from white to
 * the full colour and the lower half from the full colour to black. A ring marks the chosen colour.
 */
public class ColorPickerView extends View {
    /**
     * Red appears at both ends so the hue strip runs the full circle from 0 to 360 degrees.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue, saturation and value of the chosen colour; 0,0,0 matches the black default and puts the
     * ring at the bottom-left corner.
     */
    private final float[] hsv = {0f, 0f, 0f};
    private int color = Color.BLACK;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        huePaint.setShader(new LinearGradient(0f, 0f, w, 0f, HUES, null, Shader.TileMode.CLAMP));
        // The shade gradient is white at the top, see-through at mid-height and black at the
        // bottom, laid over the hue strip.
        shadePaint.setShader(new LinearGradient(0f, 0f, 0f, h, new int[] {Color.WHITE, Color.TRANSPARENT, Color.BLACK},
                null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0f, 0f, w, h, huePaint);
        canvas.drawRect(0f, 0f, w, h, shadePaint);
        // The ring sits where the colour lies: saturation in the upper half, brightness in the lower.
        float x = hsv[0] / 360f * w;
        // Inverse of pick: a touch at 0.75h gives value 0.5 there, and h - 0.5 * h / 2 puts the
        // ring back at 0.75h.
        float y = hsv[2] >= 1f ? hsv[1] * h / 2f : h - hsv[2] * h / 2f;
        float radius = 8f * getResources().getDisplayMetrics().density;
        // A black ring on light, pale areas and a white one elsewhere keeps it visible.
        ringPaint.setColor(hsv[2] > 0.5f && hsv[1] < 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(x, y, radius, ringPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                pick(event.getX(), event.getY());
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                // Returning true claims the gesture, so the later move and up events keep arriving
                // here.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void pick(float x, float y) {
        // At least 1 so a touch before layout does not divide by zero; the clamps below hold drags
        // outside the view to the palette's edge.
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        float fx = Math.min(Math.max(x / w, 0f), 1f);
        float fy = Math.min(Math.max(y / h, 0f), 1f);
        // Capped so the right edge stays just below 360, the end of the hue range.
        hsv[0] = Math.min(fx * 360f, 359.99f);
        if (fy <= 0.5f) {
            hsv[1] = fy * 2f;
            hsv[2] = 1f;
        } else {
            hsv[1] = 1f;
            hsv[2] = (1f - fy) * 2f;
        }
        color = Color.HSVToColor(hsv);
        invalidate();
    }
}

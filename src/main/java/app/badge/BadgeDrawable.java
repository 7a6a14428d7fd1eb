/*
 * Draws a badge: a material shape with optional centred text, scaled about a pivot and shifted
 * sideways so it stays inside the window's visible frame. layoutChangeListener writes anchorX and
 * visibleFrame. getHorizontalOffset compares these with the bounds, and both draw and the cutout
 * edge built in onBoundsChange use its result. Intrinsic size comes from the text width plus
 * padding and from the text size, each raised to its minimum.
 */
package app.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.OffsetEdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class BadgeDrawable extends MaterialShapeDrawable implements TextDrawableHelper.TextDrawableDelegate {
  public final Context context;
  public int horizontalPadding;
  public int minWidth;
  public int minHeight;
  public float scaleX = 1.0f;
  public float scaleY = 1.0f;
  public float pivotY = 0.5f;
  public float alpha = 1.0f;
  public CharSequence text;
  public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
  public final TextDrawableHelper textDrawableHelper = new TextDrawableHelper(this);
  public final AnchorLayoutChangeListener layoutChangeListener =
      new AnchorLayoutChangeListener(this, 0);
  public final Rect visibleFrame = new Rect();
  public int cornerRadius;
  public int edgeMargin;
  public int anchorX;
  public boolean shapeFollowsBounds;

  public BadgeDrawable(Context context, int defStyleRes) {
    super(context, null, 0, defStyleRes);
    this.context = context;
    final TextPaint textPaint = textDrawableHelper.getTextPaint();
    textPaint.density = context.getResources().getDisplayMetrics().density;
    // With centre alignment, drawing at bounds.centerX() centres the text horizontally.
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public final void draw(Canvas canvas) {
    canvas.save();
    final float translationX = getHorizontalOffset();
    // Lifts the shape by (√2 − 1)·cornerRadius. For example, a radius of 10 gives a translation of
    // about −4.14.
    final float translationY = (float) -(Math.sqrt(2.0) * (double) cornerRadius - (double) cornerRadius);
    // Scales about the horizontal centre and a point pivotY of the way down the bounds; 0.5 is the
    // vertical centre.
    canvas.scale(scaleX, scaleY, getBounds().left + getBounds().width() * 0.5f, getBounds().top + getBounds().height() * pivotY);
    canvas.translate(translationX, translationY);
    super.draw(canvas);
    if (text != null) {
      final Rect bounds = this.getBounds();
      float centerY = bounds.centerY();
      final TextDrawableHelper helper = this.textDrawableHelper;
      final TextPaint textPaint = helper.getTextPaint();
      textPaint.getFontMetrics(fontMetrics);
      // Ascent is negative and descent positive, so this centres the glyphs vertically. With
      // ascent −20, descent 5 and centerY 50, the baseline is 57.
      int y = (int) (centerY - (fontMetrics.descent + fontMetrics.ascent) / 2f);
      final TextAppearance appearance = helper.getTextAppearance();
      if (appearance != null) {
        textPaint.drawableState = this.getState();
        helper.updateTextPaintDrawState(context);
        // An alpha of 1.0 maps to 255. The alpha is set after the state update, which also writes
        // the paint's colour.
        textPaint.setAlpha((int) (alpha * 255f));
      }
      //noinspection ConstantConditions
      canvas.drawText(text, 0, text.length(), bounds.centerX(), y, textPaint);
    }
    // Undoes the scale and translation, so later drawing on the canvas is unaffected.
    canvas.restore();
  }

  @Override
  public final int getIntrinsicWidth() {
    // With padding 8 and text 20 wide, the width is 36, which becomes 40 if minWidth is 40. Null
    // text counts as zero width.
    return (int) Math.max((float) (horizontalPadding * 2) + ((text == null) ? 0f : textDrawableHelper.getTextWidth(text.toString())), minWidth);
  }

  @Override
  public final int getIntrinsicHeight() {
    return (int) Math.max(textDrawableHelper.getTextPaint().getTextSize(), minHeight);
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // The cutout depends on the bounds and the offset, so the bottom edge is rebuilt from the
    // current model on every bounds change.
    if (shapeFollowsBounds) {
      ShapeAppearanceModel.Builder builder;
      (builder = getShapeAppearanceModel().toBuilder()).setBottomEdge(createCutoutEdgeTreatment());
      setShapeAppearanceModel(builder.build());
    }
  }

  /** Horizontal shift that keeps the badge inside the visible frame. */
  public final float getHorizontalOffset() {
    final Rect bounds = this.getBounds();
    final int i, j, k;
    // Overflow on the right gives a negative shift. With frame right 1000, bounds right 50,
    // anchorX 960 and margin 8, the result is 1000 − 50 − 968 = −18, so the badge moves 18 left.
    // Overflow on the left gives a positive shift.
    if (visibleFrame.right - bounds.right - anchorX - edgeMargin < 0) {
      i = visibleFrame.right;
      j = this.getBounds().right;
      k = anchorX + edgeMargin;
    } else if (visibleFrame.left - bounds.left - anchorX + edgeMargin > 0) {
      i = visibleFrame.left;
      j = this.getBounds().left;
      k = anchorX - edgeMargin;
    } else {
      // The badge fits inside the frame, so no shift is needed.
      return 0;
    }
    return i - j - k;
  }

  @Override
  public final void onTextSizeChange() {
    invalidateSelf();
  }

  @Override
  public final boolean onStateChange(int[] state) {
    return super.onStateChange(state);
  }

  public final OffsetEdgeTreatment createCutoutEdgeTreatment() {
    final float y = -getHorizontalOffset();
    // x is the largest offset the marker may take: half the width left after removing √2·radius.
    // For width 40 and radius 10, x is about 12.93.
    final float x = ((float) ((double) getBounds().width() - Math.sqrt(2.0) * (double) cornerRadius)) / 2f;
    // The marker moves opposite to the badge's shift, clamped to ±x. A shift of −18 gives 18,
    // which is clamped to about 12.93.
    return new OffsetEdgeTreatment(
        new MarkerEdgeTreatment(cornerRadius),
        Math.min(Math.max(-x, y), x)
    );
  }
}

/*
 * Builds and maintains the background and foreground drawables of a MaterialCardView. These are a
 * shape background, a foreground stack of ripple, fallback shape and checked icon, and insets that
 * leave room for compat-padding shadows and corners. The constructor reads style attributes and
 * installs the first shape model. setShapeAppearance pushes a model to every shape drawable that
 * exists so far. updateForeground, updateBackground and updateContentPadding then rewrap or re-pad
 * the card, using getMaxCornerInset in their padding math. The checked icon is layer 2 of the
 * stack, and animateCheckedIcon fades it while tracking animationProgress.
 */
package app.cardview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

import attrs.Styleables;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.card.CardInternals;

import com.google.android.material.shape.CornerTreatment;


import listeners.AnimationUpdateListener;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;

import com.ixronia.qrcode.scanner.R;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;


public final class MaterialCardHelper {
    /**
     * Used as 1 − cos 45°, about 0.293. This is the fraction of a round corner's radius between
     * the bounding corner and the arc along each axis.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * Installed in place of a cleared checked icon: an empty ColorDrawable on API 28 and below,
     * null on newer levels.
     */
    public static final ColorDrawable EMPTY_DRAWABLE;
    /**
     * Side length subtracted for the icon layer in updateLayerInsets.
     */
    public int contentInset;
    public Drawable contentDrawable;
    /**
     * Margin kept between the card edge and the icon layer.
     */
    public int contentPadding;
    public int contentPaddingTop;
    public Drawable cardForeground;
    public final MaterialCardView cardView;
    public final MaterialShapeDrawable fallbackShape;
    /**
     * Gravity bits that place the icon layer; END and BOTTOM are tested in updateLayerInsets.
     */
    public int gravity;
    public final MaterialShapeDrawable backgroundShape;
    /**
     * Extra content padding per side, added to the corner inset in updateContentPadding.
     */
    public final Rect contentBounds = new Rect();
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable rippleShape;
    public LayerDrawable layerDrawable;
    /**
     * While true, updateBackground leaves the card's background alone.
     */
    public boolean backgroundSet = false;
    public boolean pendingUpdate;
    public ShapeAppearanceModel shapeAppearanceModel;
    public ValueAnimator animator;
    /**
     * Icon visibility from 0 (hidden) to 1 (shown), used as the start value of the next animation.
     */
    public float animationProgress = 0.0f;
    public ColorStateList tintColor;
    public final TimeInterpolator interpolator;
    public final int showDuration;
    public final int hideDuration;
    public ColorStateList backgroundTint;

    static {
        ColorDrawable colorDrawable;
        if (Build.VERSION.SDK_INT <= 28) {
            colorDrawable = new ColorDrawable();
        } else {
            colorDrawable = null;
        }
        EMPTY_DRAWABLE = colorDrawable;
    }

    public MaterialCardHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.cardView = materialCardView;
        MaterialShapeDrawable backgroundModel = new MaterialShapeDrawable(materialCardView.getContext(), attributeSet, R.attr.materialCardViewStyle, 2131952694);
        this.backgroundShape = backgroundModel;
        backgroundModel.initializeElevationOverlay(materialCardView.getContext());
        this.backgroundShape.setShadowColor(Color.DKGRAY);
        ShapeAppearanceModel.Builder builder = this.backgroundShape.getShapeAppearanceModel().toBuilder();
        TypedArray attributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, Styleables.MATERIAL_CARD_VIEW, R.attr.materialCardViewStyle, 2131951906);
        // The dimension at index 3 of the styleable, when present, is applied to all four corners;
        // otherwise the shape keeps the style's corners.
        if (attributes.hasValue(3)) {
            float cornerRadius = attributes.getDimension(3, 0.0f);
            builder.setAllCornerSizes(cornerRadius);
        }
        // Created before setShapeAppearance, so the fallback shape receives the same model as the
        // background.
        this.fallbackShape = new MaterialShapeDrawable();
        setShapeAppearance(builder.build());
        // Falls back to a linear interpolator, and to 300 ms for each duration, when the theme
        // lacks the attribute.
        this.interpolator = MotionUtils.resolveThemeInterpolator(materialCardView.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        this.showDuration = MotionUtils.resolveThemeDuration(materialCardView.getContext(), R.attr.motionDurationShort2, 300);
        this.hideDuration = MotionUtils.resolveThemeDuration(materialCardView.getContext(), R.attr.motionDurationShort1, 300);
        // Recycled only after the last read from the array.
        attributes.recycle();
    }

    /**
     * Distance a corner treatment pulls the outline in from its bounding corner. Rounded gives (1
     * − cos45) × radius, so radius 16 gives about 4.69. Cut gives radius / 2, so 16 gives 8. Any
     * other treatment gives 0.
     */
    public static float cornerInset(CornerTreatment delegate, float radius) {
        if (delegate instanceof RoundedCornerTreatment) {
            return (float) ((1.0d - COS_45) * radius);
        }
        if (delegate instanceof CutCornerTreatment) {
            return radius / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Largest of the four corner insets. Each uses the model's treatment and the background
     * drawable's resolved size, so shapeAppearanceModel must already be set.
     */
    public final float getMaxCornerInset() {
        CornerTreatment topLeft = shapeAppearanceModel.getTopLeftCorner();
        MaterialShapeDrawable shape = backgroundShape;
        float shapeScale = shape.getTopLeftCornerResolvedSize();
        return Math.max(
                Math.max(cornerInset(topLeft, shapeScale),
                        cornerInset(shapeAppearanceModel.getTopRightCorner(), shape.getTopRightCornerResolvedSize())),
                Math.max(cornerInset(shapeAppearanceModel.getBottomRightCorner(), shape.getBottomRightCornerResolvedSize()),
                        cornerInset(shapeAppearanceModel.getBottomLeftCorner(), shape.getBottomLeftCornerResolvedSize()))
        );
    }

    /**
     * Built lazily and then cached. The ripple has no content and is masked by rippleShape. The
     * stack holds ripple, fallback shape and icon, and index 2 gets an id so setCheckedIcon can
     * swap the icon later.
     */
    public final LayerDrawable createForegroundLayer() {
        if (this.rippleDrawable == null) {
            this.rippleShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShape);
        }
        if (this.layerDrawable == null) {
            Drawable[] layerDrawables = new Drawable[]{this.rippleDrawable, this.fallbackShape, this.contentDrawable};
            this.layerDrawable = new LayerDrawable(layerDrawables);
            this.layerDrawable.setId(2, 2131296781);
        }
        return this.layerDrawable;
    }

    /**
     * With compat padding, the vertical inset is ceil(corner + 1.5 × max elevation) and the
     * horizontal inset is ceil(corner + max elevation). Corner 0 and elevation 4 give vertical 6
     * and horizontal 4. Without compat padding every inset is 0.
     */
    public final InsetCardDrawable wrapWithInsets(Drawable drawable) {
        int horizontalPadding;
        int verticalPadding;
        MaterialCardView user = this.cardView;
        if (user.getUseCompatPadding()) {
            float maxCornerInset = shouldApplyCornerPadding() ? getMaxCornerInset() : 0.0f;
            float cardElevation = user.getMaxCardElevation();
            verticalPadding = (int) Math.ceil(maxCornerInset + cardElevation * 1.5f);
            float maxCornerInset2 = shouldApplyCornerPadding() ? getMaxCornerInset() : 0.0f;
            float cardElevation2 = user.getMaxCardElevation();
            horizontalPadding = (int) Math.ceil(maxCornerInset2 + cardElevation2);
        } else {
            horizontalPadding = 0;
            verticalPadding = 0;
        }
        return new InsetCardDrawable(drawable, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    // Positions the checked icon layer inside the card by gravity and layout direction.
    public final void updateLayerInsets(int width, int height) {
        int verticalPadding;
        int horizontalPadding;
        int layerStart;
        int layerBottom;
        int layerEnd;
        int layerTop;
        if (this.layerDrawable != null) {
            MaterialCardView user = this.cardView;
            if (user.getUseCompatPadding()) {
                float maxCornerInset = shouldApplyCornerPadding() ? getMaxCornerInset() : 0.0f;
                float cardElevation = user.getMaxCardElevation();
                // Twice the per-side inset from wrapWithInsets, since both sides lose it. Corner 0
                // and elevation 4 give vertical 12 and horizontal 8.
                verticalPadding = (int) Math.ceil(2.0f * (maxCornerInset + cardElevation * 1.5f));
                float maxCornerInset2 = shouldApplyCornerPadding() ? getMaxCornerInset() : 0.0f;
                float cardElevation2 = user.getMaxCardElevation();
                horizontalPadding = (int) Math.ceil(2.0f * (maxCornerInset2 + cardElevation2));
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            int i = this.gravity;
            // 8388613 is Gravity.END and 80 is Gravity.BOTTOM. For END, the start inset leaves an
            // icon contentInset wide at contentPadding from the end. Width 300, padding 16,
            // contentInset 24 and horizontal padding 8 give start 252 and end 16.
            if ((i & 8388613) == 8388613) {
                layerStart = width - this.contentPadding - this.contentInset - horizontalPadding;
            } else {
                layerStart = this.contentPadding;
            }
            // The vertical insets mirror the horizontal ones: BOTTOM puts the icon contentPadding
            // above the bottom edge, and the default puts it at the top.
            if ((i & 80) == 80) {
                layerBottom = this.contentPadding;
            } else {
                layerBottom = height - this.contentPadding - this.contentInset - verticalPadding;
            }
            if ((i & 8388613) == 8388613) {
                layerEnd = this.contentPadding;
            } else {
                layerEnd = width - this.contentPadding - this.contentInset - horizontalPadding;
            }
            if ((i & 80) == 80) {
                layerTop = height - this.contentPadding - this.contentInset - verticalPadding;
            } else {
                layerTop = this.contentPadding;
            }
            int layerLeft;
            int layerRight;
            // Direction 1 is right-to-left, where start and end map to right and left.
            if (user.getLayoutDirection() == 1) {
                layerLeft = layerEnd;
                layerRight = layerStart;
            } else {
                layerLeft = layerStart;
                layerRight = layerEnd;
            }
            // Index 2 is the checked icon layer.
            this.layerDrawable.setLayerInset(2, layerLeft, layerTop, layerRight, layerBottom);
        }
    }

    /**
     * A null icon makes this a no-op.
     */
    public final void animateCheckedIcon(boolean checked, boolean animate) {
        float end = 0.0f;
        Drawable animatedDrawable = this.contentDrawable;
        if (animatedDrawable != null) {
            if (animate) {
                if (checked) {
                    end = 1.0f;
                }
                float remaining;
                // Duration scales with the distance still to cover. Showing from progress 0.4 with
                // a 300 ms show duration runs for 180 ms.
                if (checked) {
                    remaining = 1.0f - this.animationProgress;
                } else {
                    remaining = this.animationProgress;
                }
                ValueAnimator v = this.animator;
                // A running animator is cancelled first, so only one drives the icon at a time.
                if (v != null) {
                    v.cancel();
                    this.animator = null;
                }
                this.animator = ValueAnimator.ofFloat(this.animationProgress, end);
                this.animator.addUpdateListener(new AnimationUpdateListener(this, 2));
                this.animator.setInterpolator(this.interpolator);
                int duration;
                if (checked) {
                    duration = this.showDuration;
                } else {
                    duration = this.hideDuration;
                }
                this.animator.setDuration((long) (duration * remaining));
                this.animator.start();
                return;
            }
            int alpha;
            // Without animation, alpha and progress jump straight to the end state.
            if (checked) {
                alpha = 255;
            } else {
                alpha = 0;
            }
            animatedDrawable.setAlpha(alpha);
            if (checked) {
                this.animationProgress = 1.0f;
            } else {
                // end is still 0 here, because checked is false.
                this.animationProgress = end;
            }
        }
    }

    public final void setCheckedIcon(Drawable newIcon) {
        if (newIcon != null) {
            // Mutated before tinting, so the tint stays on this drawable rather than on shared
            // drawable state.
            this.contentDrawable = newIcon.mutate();
            DrawableCompat.setTintList(this.contentDrawable, this.tintColor);
            // Snaps the new icon to the card's current checked state without animating.
            animateCheckedIcon(this.cardView.isChecked(), false);
        } else {
            this.contentDrawable = EMPTY_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        // The layer is swapped only if the stack already exists; otherwise createForegroundLayer
        // picks up contentDrawable when it builds the stack.
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(2131296781, this.contentDrawable);
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel model) {
        this.shapeAppearanceModel = model;
        MaterialShapeDrawable bg = this.backgroundShape;
        bg.setShapeAppearanceModel(model);
        boolean complexShape;
        // Shadow bitmap drawing is enabled only for shapes that are not plain round rects.
        if (bg.isRoundRect()) {
            complexShape = false;
        } else {
            complexShape = true;
        }
        bg.setShadowBitmapDrawingEnable(complexShape);
        {
            MaterialShapeDrawable fb = this.fallbackShape;
            if (fb != null) {
                fb.setShapeAppearanceModel(model);
            }
            // rippleShape exists only after createForegroundLayer has run.
            if (this.rippleShape != null) {
                this.rippleShape.setShapeAppearanceModel(model);
            }
        }
    }

    /**
     * Gates the corner term in both wrapWithInsets and updateLayerInsets; when false, that term is
     * 0.
     */
    public final boolean shouldApplyCornerPadding() {
        MaterialCardView user = this.cardView;
        return user.getPreventCornerOverlap() && this.backgroundShape.isRoundRect() && user.getUseCompatPadding();
    }

    public final boolean isClickableOrParentClickable() {
        View currentView = this.cardView;
        if (currentView.isClickable()) {
            return true;
        }
        // Climbs while the view duplicates its parent's state and has a View parent, then tests
        // the first view that stops the climb.
        while (currentView.isDuplicateParentStateEnabled() && (currentView.getParent() instanceof View)) {
            currentView = (View) currentView.getParent();
        }
        return currentView.isClickable();
    }

    public final void updateForeground() {
        Drawable oldForeground = this.cardForeground;
        Drawable foreground;
        // Clickable cards get the ripple layer stack; other cards get the bare fallback shape.
        if (isClickableOrParentClickable()) {
            foreground = createForegroundLayer();
        } else {
            foreground = this.fallbackShape;
        }
        this.cardForeground = foreground;
        if (oldForeground != foreground) {
            MaterialCardView user = this.cardView;
            // An existing inset foreground keeps its insets and only has its inner drawable
            // swapped; any other foreground is replaced by a new inset wrapper.
            if (user.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) user.getForeground()).setDrawable(foreground);
            } else {
                user.setForeground(wrapWithInsets(foreground));
            }
        }
    }

    public final void updateContentPadding() {
        MaterialCardView card = this.cardView;
        // Corner inset when the shape needs room for its corners, minus the overlap the card already adds.
        float cornerPadding = (card.getPreventCornerOverlap() && !this.backgroundShape.isRoundRect()) || shouldApplyCornerPadding()
                ? getMaxCornerInset()
                : 0.0f;
        float overlapOffset = card.getPreventCornerOverlap() && card.getUseCompatPadding()
                ? (float) ((1.0d - COS_45) * CardInternals.cardViewRadius(card))
                : 0.0f;
        // Truncated toward zero and added to every side of contentBounds. A cut corner of 16 gives
        // 8; with compat padding and a card radius of 16 the offset is about 4.69, so 3.31
        // truncates to 3.
        int bgInsets = (int) (cornerPadding - overlapOffset);
        Rect bounds = this.contentBounds;
        // The card view takes the content padding and then recomputes its shadow padding.
        // Without compat padding the shadow padding is zeroed. Otherwise each side is the ceiling
        // of the ShadowPadding value for the shadow size and corner radius.
        CardInternals.setAncestorContentPadding(card, bounds.left + bgInsets, bounds.top + bgInsets, bounds.right + bgInsets, bounds.bottom + bgInsets);
    }

    public final void updateBackground() {
        if (!this.backgroundSet) {
            // Only the background depends on backgroundSet.
            CardInternals.setBackgroundInternal(this.cardView, wrapWithInsets(this.backgroundShape));
        }
        // The foreground is rewrapped on every call, taking fresh insets from the current
        // elevation and corners.
        this.cardView.setForeground(wrapWithInsets(this.cardForeground));
    }

}

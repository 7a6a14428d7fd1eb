package app.dialog;

import androidx.appcompat.widget.DrawableUtils;
import app.popup.action.ActionBinder;
import app.popup.binders.IconBinder;
import app.popup.binders.ProgressBinder;
import androidx.appcompat.widget.TintInfo;
import app.timer.Ticker;
import app.tint.TintDrawableManager;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;
import com.ixronia.qrcode.scanner.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Applies a background tint to a {@link View}; the second constructor instead collects the
 * parts that a {@link BillingStore} is built from.
 */
public final class BackgroundTintHelper {

  /**
   * In View mode this holds the support TintState. In store mode it holds the ShowTracker that
   * BillingStore reads.
   */
  public Object backgroundTint;

  /**
   * This is the scratch TintState for the view's own tint, or the DialogPresenter in store mode.
   */
  public Object imageTint;

  /**
   * -1 means no background resource.
   */
  public int backgroundResId;

  public final Object view;

  /**
   * In View mode this is a TintDrawableManager. In store mode it is the map of binders by view id.
   */
  public final Object drawableManager;

  /**
   * In View mode this is the internal TintState. In store mode it is a Ticker, so tint methods
   * must not run on a store-mode instance.
   */
  public Object drawableTint;

  /**
   * View's background tint information
   *
   * @param view view whose background this utility class will tint
   */
  public BackgroundTintHelper(final View view) {
    this.backgroundResId = -1;
    this.view = view;
    this.drawableManager = TintDrawableManager.get();
  }

  /**
   * Apply the current supportBackgroundTint to the backgrounds drawable, taking into account
   * whether we may have been created by a call to {@link #setBackgroundResource(int)}.
   */
  public void applySupportBackgroundTint() {
    final View view = (View) this.view;
    final Drawable background = view.getBackground();
    if (background != null) {
      // With an internal tint, the view's own tint list and mode take precedence
      if ((TintInfo) drawableTint != null) {
        if ((TintInfo) imageTint == null) {
          imageTint = new TintInfo();
        }
        final TintInfo tintInfo = (TintInfo) imageTint;
        // The scratch state is cleared each call so values from an earlier call never apply.
        tintInfo.mTintList = null;
        tintInfo.mHasTintList = false;
        tintInfo.mTintMode = null;
        tintInfo.mHasTintMode = false;

        // Now get the background tint list and mode from the framework
        final ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
        if (tintList != null) {
          tintInfo.mHasTintList = true;
          tintInfo.mTintList = tintList;
        }
        final PorterDuff.Mode mode = ViewCompat.getBackgroundTintMode(view);
        if (mode != null) {
          tintInfo.mHasTintMode = true;
          tintInfo.mTintMode = mode;
        }
        // Precedence is the view's own tint list or mode first, then the support tint, then the
        // internal tint.
        if (tintInfo.mHasTintList || tintInfo.mHasTintMode) {
          TintDrawableManager.tintDrawable(background, tintInfo, view.getDrawableState());
          return;
        }
      }
      final TintInfo backgroundTint = (TintInfo) this.backgroundTint;
      if (backgroundTint != null) {
        TintDrawableManager.tintDrawable(background, backgroundTint, view.getDrawableState());
      } // we don't have a tint, but we may have an internal tint
      else {
        final TintInfo internalTint = (TintInfo) drawableTint;
        if (internalTint != null) {
          TintDrawableManager.tintDrawable(background, internalTint, view.getDrawableState());
        }
      }
    }
  }

  /**
   * Returns the binder already stored under {@code id} if it has the same class as
   * {@code helper}; otherwise stores {@code helper} there.
   */
  public ActionBinder getOrCreateHelper(
      final int id, final ActionBinder helper) {
    final Integer key = id;
    final HashMap controllers = (HashMap) drawableManager;
    if (controllers.containsKey(key)) {
      final ActionBinder existing = (ActionBinder) controllers.get(id);
      // A binder of the same class is reused and helper is discarded. A null entry or another
      // class is replaced.
      if (existing != null && helper.getClass().equals(existing.getClass())) {
        return existing;
      }
    }
    // Only newly stored binders get presenter set. A reused one keeps its own.
    helper.presenter = this;
    controllers.put(id, helper);
    return helper;
  }

  public ColorStateList getSupportBackgroundTintList() {
    final TintInfo tint = (TintInfo) backgroundTint;
    // This returns null when no support tint was ever set.
    return tint != null ? (ColorStateList) tint.mTintList : null;
  }

  public PorterDuff.Mode getSupportBackgroundTintMode() {
    final TintInfo tint = (TintInfo) backgroundTint;
    return tint != null ? (PorterDuff.Mode) tint.mTintMode : null;
  }

  /**
   * Loads from an AttributeSet
   *
   * @param attrs {@link AttributeSet} from wrapped class
   * @param defStyleAttr default style attribute to look for in theme
   */
  public void loadFromAttributes(
          final AttributeSet attrs,
      final int defStyleAttr) {
    final View view = (View) this.view;
    final Context context = view.getContext();
    final int[] attrsArray = androidx.appcompat.R.styleable.ViewBackgroundHelper;
    final TintTypedArray attributes =
        TintTypedArray.obtainStyledAttributes(
            context,
            attrs,
            attrsArray,
            defStyleAttr,
            0);
    final TypedArray tl = (TypedArray) attributes.getWrappedTypeArray();
    ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), attrsArray, attrs, (TypedArray) attributes.getWrappedTypeArray(), defStyleAttr, 0);

    try {
      if (tl.hasValue(0)) {
        // A missing resource id leaves -1.
        backgroundResId = tl.getResourceId(0, -1);
        final TintDrawableManager manager = (TintDrawableManager) drawableManager;
        final Context viewContext = view.getContext();
        final int resId = backgroundResId;
        final ColorStateList backgroundTint;
        // Tint lookups run while holding the manager's monitor, the same as in
        // setBackgroundResource.
        synchronized (manager) {
          backgroundTint = manager.resourceManager.getTintList(resId, viewContext);
        }
        if (backgroundTint != null) {
          setInternalBackgroundTint(backgroundTint);
        }
      }
      if (tl.hasValue(1)) {
        ViewCompat.setBackgroundTintList(view, attributes.getColorStateList(1));
      }
      if (tl.hasValue(2)) {
        ViewCompat.setBackgroundTintMode(
            view,
            DrawableUtils.parseTintMode(tl.getInt(2, -1), null));
      }
    } finally {
      // Recycling in finally releases the typed array even when a read throws.
      attributes.recycle();
    }
  }

  public void reset() {
    backgroundResId = (-1);
    setInternalBackgroundTint(null);
    applySupportBackgroundTint();
  }

  public void setBackgroundResource(
      final int backgroundResId) {
    this.backgroundResId = backgroundResId;
    final TintDrawableManager manager = (TintDrawableManager) drawableManager;
    final ColorStateList backgroundTint;
    // Without a manager, the internal tint is cleared.
    if (manager != null) {
      final Context context = ((View) view).getContext();
      synchronized (manager) {
        backgroundTint = manager.resourceManager.getTintList(backgroundResId, context);
      }
    } else {
      backgroundTint = null;
    }
    setInternalBackgroundTint(backgroundTint);
    applySupportBackgroundTint();
  }

  /**
   * Set the internal tint being applied to the view background; {@code null} clears it.
   */
  public void setInternalBackgroundTint(final ColorStateList tintList) {
    // Null drops the whole internal TintState rather than keeping an empty one.
    if (tintList != null) {
      if ((TintInfo) drawableTint == null) {
        drawableTint = new TintInfo();
      }
      final TintInfo tintInfo = (TintInfo) drawableTint;
      tintInfo.mTintList = tintList;
      tintInfo.mHasTintList = true;
    } else {
      drawableTint = null;
    }
    applySupportBackgroundTint();
  }

  public void setSupportBackgroundTintList(final ColorStateList tintList) {
    if ((TintInfo) backgroundTint == null) {
      backgroundTint = new TintInfo();
    }
    final TintInfo tintInfo = (TintInfo) backgroundTint;
    // A null list still counts as set, because hasList becomes true.
    tintInfo.mTintList = tintList;
    tintInfo.mHasTintList = true;

    applySupportBackgroundTint();
  }

  public void setSupportBackgroundTintMode(final PorterDuff.Mode tintMode) {
    if ((TintInfo) backgroundTint == null) {
      backgroundTint = new TintInfo();
    }
    final TintInfo tintInfo = (TintInfo) backgroundTint;
    tintInfo.mTintMode = tintMode;
    tintInfo.mHasTintMode = true;

    applySupportBackgroundTint();
  }

  /**
   * Collects the layout, the tick task and the binders for a {@link BillingStore}.
   *
   * @param activity context the dialog is shown in
   */
  public BackgroundTintHelper(final FragmentActivity activity) {
    // In this mode the tint fields hold non-tint objects, such as a Ticker here.
    drawableTint = new Ticker();
    this.view = activity;
    // The paywall layout, layout_paywall.
    this.backgroundResId = 2131492998;

    // The map must exist before getOrCreateHelper, which casts drawableManager to HashMap.
    this.drawableManager = new HashMap<>();

    final IconBinder iconBinder = (IconBinder) getOrCreateHelper(R.id.brIconView, new IconBinder());
    final ProgressBinder progressBinder = (ProgressBinder) getOrCreateHelper(R.id.brProgress, new ProgressBinder());
  }
}

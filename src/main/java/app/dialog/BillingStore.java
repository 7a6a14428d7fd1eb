package app.dialog;

import app.popup.action.ActionBinder;
import app.presenter.DialogPresenter;
import app.timer.Ticker;
import app.tracking.ShowTracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;

/** Inflates the dialog layout and binds its {@link ActionBinder}s */
public final class BillingStore implements View.OnAttachStateChangeListener {

  public final Context context;

  /** Layout resource of the dialog */
  public final int layoutRes;

  /**  Controllers of components of the dialog, by view id */
  public final HashMap controllers;

  /** Runs while {@link #contentView} is attached to a window. */
  public final Ticker delayState;

  public final ShowTracker holder;

  /** The presenter behind the dialog. */
  public final DialogPresenter presenter;

  /** Dialog being managed by the {@link BillingStore} */
  public ThemedDialog dialog;

  /** The View of the dialog */
  public View contentView;

  /**
   * builder must come from the BackgroundTintHelper(G_2) constructor. Fields set by the View
   * constructor fail these casts.
   */
  public BillingStore(
      final BackgroundTintHelper builder) {
    context = (Context) builder.view;
    layoutRes = builder.backgroundResId;
    controllers = (HashMap) builder.drawableManager;
    delayState = (Ticker) builder.drawableTint;
    holder = (ShowTracker) builder.backgroundTint;
    presenter = (DialogPresenter) builder.imageTint;
  }

  /** Dismisses the {@link #dialog} */
  public final void dismissDialog() {
    // Nothing happens unless the dialog is showing. A hidden dialog keeps its view and its
    // reference.
    if (dialog != null && dialog.isShowing()) {
      detachView();
      if (dialog != null) {
        dialog.dismiss();
        dialog = null;
      }
    }
  }

  public final ActionBinder getController(final int id) {
    // The id is boxed to Integer, matching the keys getOrCreateHelper stores. An unknown id gives
    // null.
    return (ActionBinder) controllers.get(id);
  }

  /**
   * The toolbar's close button (ViewClickHandler kind 11): the paywall closes, and the purchases the
   * app holds stay as they are.
   */
  public final void restorePurchases() {
    dismissDialog();
  }

  /** Configures controllers and inflate the {@link #layoutRes} */
  public final void attachView() {
    if (contentView != null) return /* Attached. */;

    final View v = contentView = LayoutInflater.from(context).inflate(layoutRes, null);
    // Removing first keeps this listener registered at most once.
    v.removeOnAttachStateChangeListener(this);
    v.addOnAttachStateChangeListener(this);

    // The ticker is stopped and zeroed so each inflated view starts fresh. Ticking resumes on
    // attach.
    if (delayState.running) {
      delayState.running = false;
      delayState.handler.removeCallbacks(delayState.task);
    }
    delayState.elapsed = 0L;
    
    // Binding needs contentView already assigned.
    controllers.forEach((k, controller) -> ((ActionBinder) controller).bind(this, contentView));
  }

  /** Releases controllers and drops the content view */
  public final void detachView() {
    if (contentView == null) return /* Detached. */;
    // Controllers are released while the view still exists, before it is dropped.
    controllers.forEach((k, controller) -> ((ActionBinder) controller).release());

    if (delayState.running) {
      delayState.running = false;
      delayState.handler.removeCallbacks(delayState.task);
    }

    contentView.removeOnAttachStateChangeListener(this);
    contentView = null;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    // The running guard keeps repeated attach events from queuing extra ticks.
    if (!delayState.running) {
      delayState.running = true;
      // Removing before posting leaves at most one queued task.
      delayState.handler.removeCallbacks(delayState.task);
      delayState.handler.post(delayState.task);
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    if (delayState.running) {
      delayState.running = false;
      delayState.handler.removeCallbacks(delayState.task);
    }
  }
}

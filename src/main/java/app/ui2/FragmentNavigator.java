package app.ui2;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.transition.TransitionSpec;

/**
 * Shows screens as fragments in one container of a fragment manager. A new screen hides the
 * current one and goes on the back stack, so going back shows the previous screen as it was.
 */
public final class FragmentNavigator {
  public final int containerId;
  public final FragmentManager fragmentManager;
  // Runs before each navigation; the activity's one hides the keyboard.
  public final Runnable beforeNavigateAction;
  /**
   * Bound to the main looper, so actions given to post run on the UI thread whatever thread calls
   * post.
   */
  public final Handler handler;

  public FragmentNavigator(int containerId, FragmentManager fragmentManager, Runnable beforeNavigateAction) {
    this.containerId = containerId;
    this.fragmentManager = fragmentManager;
    this.beforeNavigateAction = beforeNavigateAction;
    this.handler = new Handler(Looper.getMainLooper());
  }

  /**
   * Runs ahead of every replace, open and popBack; a null action is skipped.
   */
  public final void beforeNavigate() {
    if (beforeNavigateAction != null)
      beforeNavigateAction.run();
  }

  /**
   * The screen on top: the fragment added last to the container.
   */
  public final Fragment getCurrentFragment() {
    return fragmentManager.findFragmentById(containerId);
  }

  /**
   * Puts the fragment in the container in place of whatever is there, without a back stack entry.
   */
  public final void replace(Fragment fragment) {
    beforeNavigate();
    // The tag is the class name. commitAllowingStateLoss lets this run after state is saved, at
    // the cost of the change being lost if the activity is restored.
    fragmentManager.beginTransaction()
        .replace(containerId, fragment, fragment.getClass().getName())
        .commitAllowingStateLoss();
  }

  /**
   * Opens the fragment over the current screen with the given animations; back returns.
   */
  public final void open(Fragment fragment, TransitionSpec transition) {
    beforeNavigate();
    String name = fragment.getClass().getName();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.setCustomAnimations(transition.enter, transition.exit, transition.popEnter, transition.popExit);
    // Read before the add, so the screen hidden is the old one. Hiding rather than removing keeps
    // its view and state for when back shows it again.
    Fragment current = getCurrentFragment();
    if (current != null)
      transaction.hide(current);
    transaction.add(containerId, fragment, name);
    // Popping this entry reverses both the add and the hide.
    transaction.addToBackStack(name);
    transaction.commitAllowingStateLoss();
  }

  /**
   * Pops one screen; immediate pops now, otherwise the pop is queued on the fragment manager.
   */
  public final void popBack(boolean immediate) {
    beforeNavigate();
    new FragmentActionRunnable(this, immediate).run();
  }

  /**
   * Queues the action on the main thread; it runs after the current work returns.
   */
  public final void post(Runnable action) {
    handler.post(action);
  }
}

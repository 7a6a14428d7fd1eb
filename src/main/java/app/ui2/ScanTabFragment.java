package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.AnimFlag;
import app.ui.UiEvent;

import ui.ControllerView;

/**
 * Base of the app's screens: reaches the activity's navigator, keeps a navigator of its own for
 * child screens when getLayoutId names a container, and takes part in back handling.
 */
public abstract class ScanTabFragment extends Fragment implements ControllerView {
  // Navigator of the child screens; null unless getLayoutId gives a container.
  public FragmentNavigator navigator;

  /**
   * Id of the container that holds this screen's child screens; 0 when it has none.
   */
  public int getLayoutId() {
    return 0;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getNavigator needs a ManagedActivity host. The child navigator shares its before-navigate
    // action, so child screens run the same step.
    if (getLayoutId() != 0)
      navigator = new FragmentNavigator(getLayoutId(), getChildFragmentManager(), getNavigator().beforeNavigateAction);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Content that is costly to build waits until the screen has been laid out once.
    view.post(() -> {
      // The view may be gone when the post runs if the screen was destroyed in between.
      if (getView() == null)
        return;
      UiEvent update = new UiEvent();
      update.reload = true;
      onUpdate(update);
    });
  }

  /**
   * Called once the screen is shown; reload asks the screen to build its content.
   */
  public void onUpdate(UiEvent update) {
  }

  /**
   * Transition specs carry a packed animation code (negated), not an animation resource: TYPE 1
   * slides the screen the way DIRECTION says (1 up, 2 down, 3 left, 4 right), OVERLAY 1 keeps the
   * leaving screen in place, STYLE 1 eases out. Other codes fade.
   */
  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // Non-negative values are ordinary animation resources, or 0 for none, and get the default
    // handling.
    if (nextAnim >= 0)
      return super.onCreateAnimation(transit, enter, nextAnim);
    int code = -nextAnim;
    int type = flag(code, AnimFlag.TYPE);
    int direction = flag(code, AnimFlag.DIRECTION);
    // Example, DIRECTION 3 (left): dx is -1, so the entering screen starts one width to the right
    // (-dx) and moves to 0, while the leaving one moves to one width left.
    float dx = direction == 3 ? -1f : direction == 4 ? 1f : 0f;
    float dy = direction == 1 ? -1f : direction == 2 ? 1f : 0f;
    Animation animation;
    if (type != 1)
      animation = new AlphaAnimation(enter ? 0f : 1f, enter ? 1f : 0f);
    else if (enter)
      animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -dx, Animation.RELATIVE_TO_SELF, 0f,
          Animation.RELATIVE_TO_SELF, -dy, Animation.RELATIVE_TO_SELF, 0f);
    else if (flag(code, AnimFlag.OVERLAY) == 1)
      animation = new AlphaAnimation(1f, 1f);
    else
      animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, dx,
          Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, dy);
    if (flag(code, AnimFlag.STYLE) == 1)
      animation.setInterpolator(new DecelerateInterpolator());
    // Every packed-code animation takes the platform's medium animation time.
    animation.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
    return animation;
  }

  private static int flag(int code, AnimFlag field) {
    // For a field with mask 0xF0 and shift 4, code 0x25 gives 2.
    return (code & field.mask) >> field.shift;
  }

  public final FragmentNavigator getNavigator() {
    // requireActivity throws when the screen is detached, and the cast needs a ManagedActivity
    // host.
    return ((ManagedActivity) requireActivity()).getNavigator();
  }

  public final void popBack() {
    // Pops on the activity's navigator, not this screen's child navigator, and queues the pop.
    getNavigator().popBack(false);
  }

  /**
   * Back press: true when this screen handled it.
   */
  public final boolean consumeBackPress() {
    return onBackPressed();
  }

  /**
   * Screens that handle back themselves override this and return true when they did.
   */
  public boolean onBackPressed() {
    return false;
  }

  public void onFailure(Throwable error) {
    // String.valueOf shows "null" for an error without a message. requireContext throws once the
    // screen is detached.
    Toast.makeText(requireContext(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
  }
}

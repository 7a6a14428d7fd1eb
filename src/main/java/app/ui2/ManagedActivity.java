/*
 * Base activity that lazily creates its fragment navigator and insets helper, routes back presses
 * through a BackPressHandler registered in onCreate, and offers keyboard detection and a hidden
 * focus holder view. getNavigator reads getLayoutId and getInsetsHelper, so a subclass that
 * overrides getLayoutId changes the container the navigator uses.
 */
package app.ui2;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.tasks.MultiActionRunnable;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ManagedActivity extends AppCompatActivity {
  public FragmentNavigator fragmentController;
  public Handler mainHandler;
  public MultiActionRunnable activityResultRegistry;
  public androidx.lifecycle.LifecycleObserver lifecycleObserver;
  public MultiActionRunnable insetsHelper;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Passing this as the lifecycle owner ties the callback to the activity's lifecycle.
    getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 0));
    mainHandler = new Handler(getMainLooper());
  }

  public final FragmentNavigator getNavigator() {
    if (fragmentController == null)
      fragmentController = new FragmentNavigator(getLayoutId(), getSupportFragmentManager(), getInsetsHelper());
    return fragmentController;
  }

  public final MultiActionRunnable getInsetsHelper() {
    if (insetsHelper == null)
      insetsHelper = new MultiActionRunnable(this, 24);
    return insetsHelper;
  }

  // the keyboard counts as open when it hides more than 15% of the root view
  public final boolean isKeyboardOpen() {
    View rootView = findViewById(android.R.id.content);
    Rect outRect = new Rect();
    rootView.getWindowVisibleDisplayFrame(outRect);
    int heightDiff = rootView.getRootView().getHeight() - outRect.bottom;
    int screenHeight = rootView.getRootView().getHeight();
    // Example: root height 2000 with visible bottom 1600 gives a difference of 400, above 300, so
    // true; a bottom of 1900 gives 100, so false.
    return ((double) heightDiff > screenHeight * 0.15 ? heightDiff : -1) != -1;
  }

  public int getLayoutId() {
    return android.R.id.content;
  }

  public void applyInsetsStatusBar2(View view) {
    com.bumptech.glide.d_2.d(view, 1);
  }

  public void applyInsetsNavigationBar2(View view) {
    com.bumptech.glide.d_2.d(view, 2);
  }

  public void applyInsetsSystemBar2(View view) {
    com.bumptech.glide.d_2.d(view, 7);
  }

  public void applyInsetsStatusBar(View view) {
    com.bumptech.glide.d_2.c(view, 1);
  }

  public void applyInsetsNavigationBar(View view) {
    com.bumptech.glide.d_2.c(view, 2);
  }

  public void applyInsetsSystemBar(View view) {
    com.bumptech.glide.d_2.c(view, 7);
  }

  public final View getKeyboardTagView() {
    View decorView = getWindow().getDecorView();
    // Looking the view up by tag means it is created once per window and reused on later calls.
    View view = decorView.findViewWithTag("keyboardTagView");
    if (view == null) {
      view = new KeyboardTagView(getWindow().getContext(), null, 0);
      view.setTag("keyboardTagView");
      ((ViewGroup) decorView).addView(view, 0, 0);
    }
    // Focus is requested on every call, including when the view already existed.
    view.requestFocus();
    return view;
  }
}

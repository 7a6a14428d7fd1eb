/*
 * Runnable for DateRangeFragment that re-enables the owner's firstNameInput. It then hides both
 * given layouts when hideLayouts is true, or shows them when it is false.
 */
package app.form;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class VisibilityRunnable implements Runnable {
  public final DateRangeFragment owner;
  public final TextInputLayout firstLayout;
  public final boolean hideLayouts;
  public final TextInputLayout secondLayout;

  public VisibilityRunnable(DateRangeFragment owner, TextInputLayout firstLayout, boolean hideLayouts, TextInputLayout secondLayout) {
    this.owner = owner;
    this.firstLayout = firstLayout;
    this.hideLayouts = hideLayouts;
    this.secondLayout = secondLayout;
  }

  @Override
  public final void run() {
    owner.binding.firstNameInput.setEnabled(true);
    // GONE rather than INVISIBLE, so hidden layouts take up no space.
    firstLayout.setVisibility(hideLayouts ? View.GONE : View.VISIBLE);
    secondLayout.setVisibility(hideLayouts ? View.GONE : View.VISIBLE);
  }
}

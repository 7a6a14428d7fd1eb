/*
 * Forwards a click to one of the owner fragment's binding inputs by calling its performClick, so
 * that input's own click handling runs; the target is fixed by the index given at construction.
 */
package app.form;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
  public final int index;
  public final DateRangeFragment owner;

  public ClickDelegate(DateRangeFragment owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    // Index 0 targets emailInput, 1 postalInput and 2 lastNameInput; any other value, negative
    // ones included, targets streetInput.
    switch (index) {
      case 0:
        owner.binding.emailInput.performClick();
        break;
      case 1:
        owner.binding.postalInput.performClick();
        break;
      case 2:
        owner.binding.lastNameInput.performClick();
        break;
      default:
        owner.binding.streetInput.performClick();
    }
  }
}

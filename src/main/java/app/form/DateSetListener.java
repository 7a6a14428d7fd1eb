/*
 * Receives a date from a DatePickerDialog and hands it to the owning DateRangeFragment as a Date,
 * with true as the second argument of setDateText.
 */
package app.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
  public final DateRangeFragment owner;

  public DateSetListener(DateRangeFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int day) {
    // Starting from now keeps the hour, minute and seconds of the current moment; only year, month
    // (zero-based, as DatePicker gives it) and day are replaced.
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, month, day);
    owner.setDateText(calendar.getTime(), true);
  }
}

/*
 * Receives an hour and minute from a TimePickerDialog and passes them to the owning
 * DateRangeFragment, with false as setDateText's second argument.
 */
package app.form;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
  public final DateRangeFragment owner;

  public TimeSetListener(DateRangeFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onTimeSet(TimePicker view, int hour, int minute) {
    // Today's date and the current seconds and milliseconds are kept; only the hour of day and the
    // minute change.
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, minute);
    owner.setDateText(calendar.getTime(), false);
  }
}

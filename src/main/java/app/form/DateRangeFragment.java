package app.form;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import barcode.DateTime;
import barcode.CalendarEvent;
import com.ixronia.qrcode.scanner.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.barcode2.BaseFormFragment;
import app.barcode2.CreateBarcodeFragment;
import app.binding.FormEightFieldsBinding;

/**
 * Calendar event form. The binding's field names do not tell the fields: confirmInput is the title
 * (required), firstNameInput the all-day choice, emailInput and postalInput the start date and
 * time, lastNameInput and streetInput the end date and time, passwordInput the location and
 * phoneInput the description. The date and time fields open pickers, also when their layout is
 * tapped (ClickDelegate), and the picked value comes back through setDateText.
 */
public class DateRangeFragment extends BaseFormFragment<CalendarEvent, FormEightFieldsBinding> {

  // The value picked for each date and time field.
  public final HashMap<View, Date> pickedDates = new HashMap<>();

  // The field whose picker is open.
  public TextInputEditText pickingInput;

  /**
   * Starts false, which matches the "timed" text that onViewCreated puts on the choice.
   */
  public boolean allDay;

  @Override
  public final boolean handleError(Throwable t) {
    return false;
  }

  @Override
  public final Class getBindingClass() {
    return FormEightFieldsBinding.class;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Only a visible form takes focus, so a hidden tab does not pull focus to itself.
    if (!isHidden()) {
      getFocusManager().requestFocus(binding.confirmInput);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((CreateBarcodeFragment) getParentFragment()).setMenuItemsEnabled(true);
    attachLayoutWatcher(binding.confirmInput);

    // In ClickDelegate's order: start date, start time, end date, end time.
    TextInputEditText[] pickers = {binding.emailInput, binding.postalInput, binding.lastNameInput, binding.streetInput};
    for (int i = 0; i < pickers.length; i++) {
      TextInputEditText input = pickers[i];
      // Even indexes (0 and 2) are the date fields and odd ones (1 and 3) the time fields, so the
      // array order decides which picker each field opens.
      boolean isDate = i % 2 == 0;
      // Not focusable, so a tap opens the picker instead of the keyboard.
      input.setFocusable(false);
      input.setOnClickListener(v -> showPicker(input, isDate));
      // ClickDelegate receives the index, so its order and this array's order must stay the same.
      findTextInputLayout(input).setOnClickListener(new ClickDelegate(this, i));
    }

    // The all-day choice works as a button that toggles; it never takes typed text.
    binding.firstNameInput.setFocusable(false);
    binding.firstNameInput.setText(R.string.forms_event_timed);
    binding.firstNameInput.setOnClickListener(v -> toggleAllDay());
  }

  /**
   * Opens the date or the time picker for input, starting from the value picked before or from
   * now.
   */
  public final void showPicker(TextInputEditText input, boolean isDate) {
    // The field is recorded before the dialog opens, so setDateText knows which field the result
    // belongs to.
    pickingInput = input;
    Calendar calendar = Calendar.getInstance();
    Date picked = pickedDates.get(input);
    // With no earlier pick, the dialog starts at the current date and time.
    if (picked != null) {
      calendar.setTime(picked);
    }
    if (isDate) {
      new DatePickerDialog(requireContext(), new DateSetListener(this), calendar.get(Calendar.YEAR),
          calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    } else {
      new TimePickerDialog(requireContext(), new TimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY),
          calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(requireContext())).show();
    }
  }

  /**
   * Keeps the picked value for the field whose picker was open and shows its date or its time.
   */
  public final void setDateText(Date date, boolean isDate) {
    // A result that arrives while no picker field is recorded is dropped.
    if (pickingInput == null) {
      return;
    }
    pickedDates.put(pickingInput, date);
    pickingInput.setText(isDate
        ? DateFormat.getMediumDateFormat(requireContext()).format(date)
        : DateFormat.getTimeFormat(requireContext()).format(date));
  }

  /**
   * Switches all-day on or off; the time fields hide while it is on. The choice stays disabled
   * until the layouts have changed.
   */
  public final void toggleAllDay() {
    // Disabled first, so repeated taps cannot toggle again before the posted layout change has
    // run.
    binding.firstNameInput.setEnabled(false);
    allDay = !allDay;
    binding.firstNameInput.setText(allDay ? R.string.forms_event_all_day : R.string.forms_event_timed);
    // Posted to the field's message queue, so the visibility change runs after the current event
    // has been handled.
    binding.firstNameInput.post(new VisibilityRunnable(this, findTextInputLayout(binding.postalInput), allDay,
        findTextInputLayout(binding.streetInput)));
  }

  /**
   * The picked date with the picked time, or midnight (a date only) when there is no time or the
   * event lasts all day; null without a date.
   */
  public final DateTime toDateTime(View dateInput, View timeInput) {
    Date date = pickedDates.get(dateInput);
    if (date == null) {
      return null;
    }
    Calendar day = Calendar.getInstance();
    day.setTime(date);
    // Under all-day, a picked time is ignored but stays stored, so switching back to timed uses it
    // again.
    Date time = allDay ? null : pickedDates.get(timeInput);
    Calendar clock = Calendar.getInstance();
    if (time != null) {
      clock.setTime(time);
    }
    // Calendar.MONTH counts from zero, so 1 is added. For example, March is read as 2 and stored
    // as 3. Seconds are always 0.
    return new DateTime(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH),
        time == null ? 0 : clock.get(Calendar.HOUR_OF_DAY), time == null ? 0 : clock.get(Calendar.MINUTE), 0, false);
  }

  @Override
  public final Object createModel() {
    CalendarEvent event = null;
    // An empty title sets an error, focuses it and returns null.
    if (TextUtils.isEmpty(getTextOrEmpty(binding.confirmInput))) {
      findTextInputLayout(binding.confirmInput).setError(getString(R.string.forms_error_event_title));
      getFocusManager().requestFocus(binding.confirmInput);
    } else {
      String description = getTextOrEmpty(binding.phoneInput);
      String location = getTextOrEmpty(binding.passwordInput);
      // An empty description or location is passed as null. Start and end are null when their date
      // was never picked.
      event = new CalendarEvent(getTextOrEmpty(binding.confirmInput),
          description.isEmpty() ? null : description, location.isEmpty() ? null : location, null, null,
          toDateTime(binding.emailInput, binding.postalInput), toDateTime(binding.lastNameInput, binding.streetInput));
    }
    return event;
  }
}

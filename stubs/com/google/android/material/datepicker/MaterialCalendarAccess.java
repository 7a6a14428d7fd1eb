// Stand-in access to MaterialCalendar.toggleVisibleSelector (com.google.android.material:material), package-private there.
package com.google.android.material.datepicker;

public final class MaterialCalendarAccess {
    private MaterialCalendarAccess() {
    }

    /** Switches the calendar between its day grid and its year list. */
    public static void toggleVisibleSelector(MaterialCalendar calendar) {
        calendar.toggleVisibleSelector();
    }
}

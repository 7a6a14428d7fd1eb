// Stand-in for datatransport's TransportScheduleCallback (com.google.android.datatransport:transport-runtime), not served here.
package scheduling;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}

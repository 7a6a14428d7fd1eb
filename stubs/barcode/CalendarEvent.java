// Stand-in for ML Kit's Barcode.CalendarEvent (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

public class CalendarEvent {
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final DateTime start;
    public final DateTime end;

    public CalendarEvent(String summary, String description, String location, String organizer, String status, DateTime start, DateTime end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }
}

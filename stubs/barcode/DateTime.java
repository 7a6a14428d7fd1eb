// Stand-in for ML Kit's Barcode.CalendarDateTime (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package barcode;

public class DateTime {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;
    public final boolean isUtc;

    public DateTime(int year, int month, int day, int hour, int minute, int second, boolean isUtc) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.isUtc = isUtc;
    }
}

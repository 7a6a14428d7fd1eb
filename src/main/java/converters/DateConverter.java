package converters;

import java.util.Date;

/**
 * Room type converter for the date columns, stored as epoch milliseconds.
 */
public final class DateConverter {
    public static Date fromTimestamp(Long value) {
        // A null column stays null instead of becoming the epoch.
        return value == null ? null : new Date(value);
    }
}

/*
 * Mutable holder for a timestamp and a count, with no behavior.
 */
package app.core;

import java.util.Date;

public final class TimedValue {
    public Date timestamp;
    public int count;
}

package app.mapper;

import android.net.Uri;

import java.util.function.Function;

import app.history.HistoryRecord;

/**
 * Kind 6 gives a history record's content; any other kind encodes a text for a URL query.
 */
public final class StringMapper implements Function<Object, String> {
    public final int kind;

    public StringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(Object value) {
        switch (kind) {
            case 6:
                // Gives the raw value, not the display value.
                return ((HistoryRecord) value).rawValue;
            default:
                // Uri.encode escapes everything except letters, digits and _-!.~'()*. For example,
                // "a b&c" becomes "a%20b%26c".
                return Uri.encode((String) value);
        }
    }
}

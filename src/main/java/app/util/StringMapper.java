package app.util;

import android.content.ClipData;

import java.util.function.Function;

/**
 * Small string steps chosen by kind: 18 takes the first item of a clip, 19 turns text into a
 * String, and 9 to 12 append the space that separates one name part from the next.
 */
public final class StringMapper implements Function {

    public final int kind;

    public StringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        // Any kind other than 18 and 19 appends the space, and needs a String input.
        switch (kind) {
            case 18:
                // An empty clip makes getItemAt(0) throw.
                return ((ClipData) t).getItemAt(0);
            case 19:
                return ((CharSequence) t).toString();
            default:
                return ((String) t) + " ";
        }
    }
}

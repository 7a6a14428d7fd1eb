package app.util;

import android.content.ClipData;
import android.content.Context;

import java.util.function.Function;

/**
 * Reads a clip item as text, whatever it holds (text, a URI or an intent).
 */
public final class ClipTextMapper implements Function {

    public final Context context;

    public final int kind;

    public ClipTextMapper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        // Input must be a ClipData.Item. The context lets coerceToText read the content behind a
        // URI.
        return ((ClipData.Item) t).coerceToText(context);
    }
}

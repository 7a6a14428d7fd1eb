package app.mappers;

import java.util.function.Function;

import app.history.HistoryRecord;

/** Small mapping step; kind 8 gives a history record's image file path. */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Whatever the kind; gives null when the record has no image path.
        return ((HistoryRecord) value).imagePath;
    }
}

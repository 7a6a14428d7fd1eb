/*
 * Binds one history entity to Room's insert statement for the `barcode` table. createQuery
 * supplies the SQL, and bind hands off to the static bindEntity, which callers can also use on a
 * statement directly. Placeholder order must match the column list in createQuery, so adding or
 * moving a column means changing both together.
 */
package adapters;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import entities.HistoryEntity;

import java.util.Date;

/**
 * Insert adapter of the history table; bindEntity fills the ten placeholders of createQuery in
 * column order.
 */
public final class InsertBinder extends EntityInsertAdapter<HistoryEntity> {
    public final int kind;

    public InsertBinder(int kind) {
        this.kind = kind;
    }

    /**
     * Booleans are bound as 1 or 0 and dates as epoch milliseconds, so a createdAt 1000 ms after
     * the epoch binds 1000. A null string, id or date binds SQL NULL instead.
     */
    public static void bindEntity(SQLiteStatement statement, HistoryEntity entity) {
        statement.bindLong(1, entity.barcodeFormat);
        statement.bindLong(2, entity.barcodeValueType);
        bindText(statement, 3, entity.thumbnail);
        bindText(statement, 4, entity.formatText);
        bindText(statement, 5, entity.displayText);
        statement.bindLong(6, entity.isGenerated ? 1 : 0);
        statement.bindLong(7, entity.isFavorite ? 1 : 0);
        bindLong(statement, 8, entity.id);
        bindLong(statement, 9, toTimestamp(entity.createdAt));
        bindLong(statement, 10, toTimestamp(entity.updatedAt));
    }

    private static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    private static void bindLong(SQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    @Override
    protected String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key is deleted and this one is written
        // in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `barcode` (`barcode_format`,`barcode_value_type`,`thumbnail`,`format_text`,`display_text`,`is_generated`,`is_favorite`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, HistoryEntity entity) {
        bindEntity(statement, entity);
    }
}

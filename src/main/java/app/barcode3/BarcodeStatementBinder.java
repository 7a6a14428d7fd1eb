/*
 * Binds a HistoryEntity to one of two barcode statements, chosen by variant. Variant 0 is a delete
 * by id with one parameter. Any other variant is an update-or-replace of all ten columns, matched
 * by id. bind fills the placeholders of the SQL that createQuery returns for the same variant, so
 * the two switches must stay in step.
 */
package app.barcode3;

import androidx.room.EntityDeleteOrUpdateAdapter;

import entities.HistoryEntity;

import java.util.Date;

import androidx.sqlite.SQLiteStatement;

public final class BarcodeStatementBinder extends EntityDeleteOrUpdateAdapter {
    public final int variant;

    public BarcodeStatementBinder(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entityArg) {
        switch (this.variant) {
            case 0: {
                Long id = ((HistoryEntity) entityArg).id;
                // A null id binds SQL NULL, and `id = NULL` is never true in SQL, so that delete
                // removes no row.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.longValue());
                }
                return;
            }
            default:
                HistoryEntity entity = (HistoryEntity) entityArg;
                // Parameters 1–10 follow the SET column order of the update query.
                statement.bindLong(1, entity.barcodeFormat);
                statement.bindLong(2, entity.barcodeValueType);
                String str = entity.thumbnail;
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str);
                }
                String str2 = entity.formatText;
                if (str2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str2);
                }
                String str3 = entity.displayText;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str3);
                }
                // Booleans are stored as 1 or 0.
                statement.bindLong(6, entity.isGenerated ? 1 : 0);
                statement.bindLong(7, entity.isFavorite ? 1 : 0);
                Long l = entity.id;
                if (l == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l.longValue());
                }
                Date date = entity.createdAt;
                // Dates are stored as epoch milliseconds from getTime; a null date binds NULL.
                Long timestamp = date == null
                        ? null
                        : Long.valueOf(date.getTime());
                if (timestamp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, timestamp.longValue());
                }
                Date date2 = entity.updatedAt;
                Long timestamp2 = date2 == null
                        ? null
                        : Long.valueOf(date2.getTime());
                if (timestamp2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, timestamp2.longValue());
                }
                // Parameter 11 is the WHERE id. It is bound from the same field as parameter 8, so
                // the row is matched by the id it keeps.
                Long l2 = entity.id;
                if (l2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, l2.longValue());
                }
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM `barcode` WHERE `id` = ?";
            default:
                // In SQLite, OR REPLACE resolves a constraint conflict by deleting the conflicting
                // row before the update.
                return "UPDATE OR REPLACE `barcode` SET `barcode_format` = ?,`barcode_value_type` = ?,`thumbnail` = ?,`format_text` = ?,`display_text` = ?,`is_generated` = ?,`is_favorite` = ?,`id` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
        }
    }
}

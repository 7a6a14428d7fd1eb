/*
 * Tells Room how to build and check the history database at version 1. Room calls createAllTables
 * for a new file and dropAllTables when it has to discard the tables. Before the database is used,
 * onValidateSchema compares the live barcode table with the expected columns. The create, open and
 * migrate hooks do nothing.
 */
package openhelper;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open delegate of the history database (version 1): creates, drops and checks the "barcode"
 * table.
 */
public final class OpenHelperImpl extends RoomOpenDelegate {
    public final RoomDatabase database;

    public OpenHelperImpl(RoomDatabase database) {
        // Room keeps the identity hash in the database and compares it on open, to notice a schema
        // that does not match this code.
        super(1, "5b1ff4b4d102fcfc8ab64c9f57b243b9", "5b1ff4b4d102fcfc8ab64c9f57b243b9");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Columns here must match the ones checked in onValidateSchema. The TEXT columns, id and
        // both timestamps may be null, and every other column is NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `barcode` (`barcode_format` INTEGER NOT NULL, `barcode_value_type` INTEGER NOT NULL, `thumbnail` TEXT, `format_text` TEXT, `display_text` TEXT, `is_generated` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_at` INTEGER, `updated_at` INTEGER)");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `barcode`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each entry mirrors one column of the create statement: its type, whether it is NOT NULL,
        // and its position in the primary key (1 for id, 0 for the rest). No column expects a
        // default value.
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        columns.put("barcode_format", new TableInfo.Column("barcode_format", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("barcode_value_type", new TableInfo.Column("barcode_value_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("format_text", new TableInfo.Column("format_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("display_text", new TableInfo.Column("display_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("is_generated", new TableInfo.Column("is_generated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both empty sets mean no foreign keys and no indices are expected, so an index added to
        // the table by other means would fail validation.
        TableInfo expected = new TableInfo("barcode", columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(connection, "barcode");
        // TableInfo equality compares the columns, foreign keys and indices. Any difference
        // returns a failed result carrying both descriptions, and Room treats a failed result as
        // an error.
        if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "barcode(entities.HistoryEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}

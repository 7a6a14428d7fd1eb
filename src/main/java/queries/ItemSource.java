/*
 * Runs one blocking query on the history table through the repository's DAO and turns each row
 * into a HistoryRecord. The DAO's database and table name are read at call time. The statement is
 * closed even when stepping or converting throws.
 */
package queries;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.barcode3.HistoryDao;
import app.history.HistoryRecord;
import storage.StorageQuery;
import converter.EntityConverter;

/**
 * Reads the history records of one kind, newest first: type 1 the generated codes, 0 the scanned.
 */
public final class ItemSource implements Callable<List<HistoryRecord>> {
    public final int type;
    public final StorageQuery repository;

    public ItemSource(int type, StorageQuery repository) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final List<HistoryRecord> call() {
        HistoryDao dao = repository.dao;
        // The kind is bound as a parameter. Only the table name is joined into the SQL text.
        String sql = "SELECT * FROM " + dao.tableName + " WHERE is_generated = ? ORDER BY created_at DESC";
        // The flags mean read-only and no transaction, so the select is not wrapped in a
        // transaction.
        return DBUtil.performBlocking(dao.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindLong(1, type);
                List<HistoryRecord> records = new ArrayList<>();
                while (statement.step()) {
                    // The list keeps the query's order. A null created_at sorts last in SQLite's
                    // descending order, and a kind with no rows gives an empty list.
                    records.add(EntityConverter.toRecord(HistoryDao.fromCursor(statement)));
                }
                return records;
            } finally {
                statement.close();
            }
        });
    }
}

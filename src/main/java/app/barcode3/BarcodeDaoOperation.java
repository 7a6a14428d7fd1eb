/*
 * Runs one write on the `barcode` table over the SQLiteConnection passed to invoke, choosing the
 * write by the opType given at construction. Type 0 updates one HistoryEntity through the DAO's
 * update adapter. Type 1 inserts or replaces one entity and returns its new row id. Type 2 deletes
 * one entity. Any other type deletes each non-null entity of a List by id and returns a count. The
 * value field must match the type: a HistoryEntity for 0–2 and a List otherwise. Every statement
 * prepared here is closed on both the normal and the failing path.
 */
package app.barcode3;

import adapters.InsertBinder;

import androidx.room.util.SQLiteConnectionUtil;
import kotlin.jdk7.AutoCloseableKt;

import entities.HistoryEntity;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class BarcodeDaoOperation implements Function1 {
    public final int opType;
    public final HistoryDao dao;
    public final Object value;

    public BarcodeDaoOperation(HistoryDao dao, Object value, int type) {
        this.opType = type;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryDao dao = this.dao;
        int opType = this.opType;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (opType) {
            case 0:
                // Returns whatever the adapter's handle returns for this connection and entity.
                return dao.updateAdapter.handle(_connection, (HistoryEntity) this.value);
            case 1: {
                dao.insertAdapter.getClass();
                final HistoryEntity barcode = (HistoryEntity) this.value;
                // Stays -1 when the value is null, or when the insert changed no rows.
                long rowId = -1L;
                if (barcode != null) {
                    SQLiteStatement insertStatement = _connection.prepare(
                            "INSERT OR REPLACE INTO `barcode` (`barcode_format`,`barcode_value_type`,`thumbnail`,`format_text`,`display_text`,`is_generated`,`is_favorite`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)"
                    );
                    try {
                        InsertBinder.bindEntity(insertStatement, barcode);
                        insertStatement.step();
                    } catch (Throwable e) {
                        // The failure is rethrown after the statement is closed with it as the
                        // cause, so an error raised by close does not replace the original one.
                        try {
                            throw e;
                        } finally {
                            AutoCloseableKt.closeFinally(insertStatement, e);
                        }
                    }
                    AutoCloseableKt.closeFinally(insertStatement, null);
                    // last_insert_rowid is read only when the insert reported changed rows, so a
                    // no-op insert returns -1 rather than a stale id.
                    if (SQLiteConnectionUtil.getTotalChangedRows(_connection) != 0) {
                        SQLiteStatement statement = _connection.prepare(
                                "SELECT last_insert_rowid()"
                        );
                        try {
                            statement.step();
                            rowId = statement.getLong(0);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                AutoCloseableKt.closeFinally(statement, e);
                            }
                        }
                        AutoCloseableKt.closeFinally(statement, null);
                    }
                }
                return rowId;
            }
            case 2:
                return dao.deleteAdapter.handle(_connection, (HistoryEntity) this.value);
            default: {
                BarcodeStatementBinder deleteAdapter = dao.deleteAdapter;
                deleteAdapter.getClass();
                // A null list returns 0 without preparing any statement.
                Iterable entities = (List) this.value;
                int deleted = 0;
                if (entities != null) {
                    SQLiteStatement statement = _connection.prepare("DELETE FROM `barcode` WHERE `id` = ?");
                    try {
                        for (Object item : entities) {
                            // Null items are skipped and add nothing to the count.
                            if (item != null) {
                                deleteAdapter.bind(statement, item);
                                statement.step();
                                // Resetting lets the one prepared DELETE be rebound and stepped
                                // again for the next entity.
                                statement.reset();
                                // Adds the changed-row count the connection reports after this
                                // step.
                                deleted += SQLiteConnectionUtil.getTotalChangedRows(_connection);
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            AutoCloseableKt.closeFinally(statement, e);
                        }
                    }
                    AutoCloseableKt.closeFinally(statement, null);
                }
                return deleted;
            }
        }
    }
}

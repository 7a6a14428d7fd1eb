/*
 * Fetches at most one barcode row. It prepares sql, hands the statement to the function held in
 * mapper, and then steps once. A row found is mapped with HistoryDao.fromCursor; no row gives
 * null. The statement is closed in finally, whether the step succeeds or throws.
 */
package app.barcode3;

import app.version.SingletonHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class BarcodeQuery implements Function1 {
    public final HistoryDao database;
    public final String sql;
    public final Ref.ObjectRef mapper;

    public BarcodeQuery(HistoryDao database, String sql, Ref.ObjectRef mapper) {
        this.database = database;
        this.sql = sql;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        Ref.ObjectRef singletonHolder = this.mapper;
        SQLiteConnection connection = (SQLiteConnection) obj;
        this.database.getClass();
        String str = this.sql;
        SQLiteStatement prepare = connection.prepare(str);
        try {
            ((Function1) singletonHolder.element).invoke(prepare);
            if (prepare.step()) {
                return HistoryDao.fromCursor(prepare);
            }
            return null;
        } finally {
            prepare.close();
        }
    }
}

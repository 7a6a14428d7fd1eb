package app.barcode3;

import app.version.SingletonHolder;

import functional.Invokable;

import roomsupport.CameraUseCaseController;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

/**
 * Runs sql with arguments bound through the mapper's binder and maps only the first row. No rows
 * yields null, and the statement is always closed.
 */
public final class BarcodeQuery implements Invokable {
    public final HistoryDao database;
    public final String sql;
    public final SingletonHolder mapper;

    public BarcodeQuery(HistoryDao database, String sql, SingletonHolder mapper) {
        this.database = database;
        this.sql = sql;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        SingletonHolder singletonHolder = this.mapper;
        SqlConnection connection = (SqlConnection) obj;
        // getClass() here only throws if database is null.
        this.database.getClass();
        String str = this.sql;
        SqlStatement prepare = connection.prepare(str);
        try {
            ((CameraUseCaseController) singletonHolder.argumentBinder).bind(prepare);
            if (prepare.step()) {
                return HistoryDao.fromCursor(prepare);
            }
            return null;
        } finally {
            prepare.close();
        }
    }
}

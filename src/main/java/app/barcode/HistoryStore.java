/*
 * Static helpers that write and read history rows through the repository held by ServiceLocator,
 * converting between HistoryRecord and HistoryEntity. insertRecord and findRecord both run
 * blocking on the calling thread. This lets BarcodeBitmapTask insert a record and read it straight
 * back by the returned id.
 */
package app.barcode;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.barcode3.BarcodeDaoOperation;
import app.barcode3.BarcodeQuery;
import app.barcode3.HistoryDao;
import app.history.HistoryRecord;
import converter.EntityConverter;
import entities.HistoryEntity;
import kotlin.jvm.internal.Ref;
import locator.ServiceLocator;
import storage.StorageQuery;

import java.util.Date;
import java.util.TreeMap;

public final class HistoryStore extends ScannerBase {

    public static Long insertRecord(HistoryRecord record) {
        StorageQuery barcodeModel = (StorageQuery) ServiceLocator.current.repository;
        ((EntityConverter) barcodeModel.converter).getClass();
        HistoryEntity entity = EntityConverter.toEntity(record);
        HistoryDao historyDao = (HistoryDao) barcodeModel.dao;
        historyDao.getClass();
        // Only createdAt is stamped here; the update path in BarcodeTask sets updatedAt instead.
        entity.createdAt = new Date();
        BarcodeDaoOperation write = new BarcodeDaoOperation(historyDao, entity, 1);
        // The write runs blocking, in a transaction that is not read-only, and yields the new row
        // id.
        Long id = (Long) DBUtil.performBlocking(historyDao.database, false, true, write);
        // A null id fails here with NullPointerException instead of being returned.
        id.getClass();
        return id;
    }

    public static HistoryRecord findRecord(Long id) {
        StorageQuery barcodeModel = (StorageQuery) ServiceLocator.current.repository;
        StringBuilder builder = new StringBuilder("SELECT * FROM ");
        HistoryDao dao = (HistoryDao) barcodeModel.dao;
        // The table name comes from the DAO and the id is bound as an argument, giving SELECT *
        // FROM <table> WHERE id = :id.
        String sql = builder.append(dao.tableName).append(" WHERE id = :id").toString();
        Object[] args = {id};
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql, args);
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // The query is copied into a pooled RoomSQLiteQuery, whose SQL and binding function are
        // then handed to the DAO's query block.
        RoomSQLiteQuery pooled = RoomSQLiteQuery.acquire(sql, query.getArgCount());
        query.bindTo(pooled);
        String pooledSql = pooled.getSql();
        RoomRawQuery statement = pooled.toRoomRawQuery();
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = statement.getBindingFunction();
        BarcodeQuery functionCaller = new BarcodeQuery(dao, pooledSql, holder);
        // The read runs blocking, read-only and outside a transaction.
        HistoryEntity entity = (HistoryEntity) DBUtil.performBlocking(dao.database, true, false, functionCaller);
        ((EntityConverter) barcodeModel.converter).getClass();
        return EntityConverter.toRecord(entity);
    }

    public HistoryStore() {
        super(0);
    }
}

package app.barcode;

import androidx.fragment.app.u0_2;

import converter.EntityConverter;
import dao.EntityWrite;
import dao.HistoryDao;
import dao.QueryCall;
import database.DbUtil;
import entity.HistoryEntity;
import holder.ValueHolder;
import locator.ServiceLocator;
import model.HistoryRecord;
import sqlite.PooledQuery;
import sqlite.ProgramBinder;
import sqlite.StatementAdapter;
import storage.StorageQuery;
import support.Helpers;

import java.util.Date;
import java.util.TreeMap;

public final class HistoryStore extends ScannerBase {

    /**
     * Inserts the record with a fresh creation time and returns the new row id; the id is
     * dereferenced before returning, so a null id from the write fails here rather than in the
     * caller.
     */
    public static Long insertRecord(HistoryRecord record) {
        StorageQuery barcodeModel = (StorageQuery) ServiceLocator.current.repository;
        ((EntityConverter) barcodeModel.converter).getClass();
        HistoryEntity entity = EntityConverter.toEntity(record);
        HistoryDao historyDao = (HistoryDao) barcodeModel.dao;
        historyDao.getClass();
        entity.createdAt = new Date();
        EntityWrite write = new EntityWrite(historyDao, entity, 1);
        Long id = (Long) DbUtil.execute(historyDao.database, false, true, write);
        id.getClass();
        return id;
    }

    /**
     * Looks a record up by primary key; an id with no row gives whatever the converter makes of a
     * null entity.
     */
    public static HistoryRecord findRecord(Long id) {
        StorageQuery barcodeModel = (StorageQuery) ServiceLocator.current.repository;
        StringBuilder builder = new StringBuilder("SELECT * FROM ");
        HistoryDao dao = (HistoryDao) barcodeModel.dao;
        // The table name is taken from the DAO, so the query follows it rather than a fixed
        // literal.
        String sql = u0_2.n(builder, dao.tableName, " WHERE id = :id");
        Object[] args = {id};
        StorageQuery query = new StorageQuery(sql, args);
        TreeMap pool = PooledQuery.pool;
        // Pooled statements are keyed by argument count and SQL; one argument is bound here for
        // the id placeholder.
        PooledQuery pooled = Helpers.acquireQuery(query.getArgCount(), sql);
        query.bindTo(new ProgramBinder(pooled));
        String pooledSql = pooled.getSql();
        StatementAdapter statement = new StatementAdapter(pooled, 3);
        ValueHolder holder = new ValueHolder();
        holder.value = new StatementAdapter(statement, 2);
        QueryCall functionCaller = new QueryCall(dao, pooledSql, holder);
        // Runs as a read, the second and third flags being the reverse of the write in
        // insertRecord.
        HistoryEntity entity = (HistoryEntity) DbUtil.execute(dao.database, true, false, functionCaller);
        ((EntityConverter) barcodeModel.converter).getClass();
        return EntityConverter.toRecord(entity);
    }

    public HistoryStore() {
        super(0);
    }
}

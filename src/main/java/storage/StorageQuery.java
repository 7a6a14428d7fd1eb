package storage;

import app.barcode3.HistoryDao;

import converter.EntityConverter;

/**
 * The history table's DAO together with the record/entity converter its callers use.
 */
public final class StorageQuery {
    /**
     * Each query object gets its own converter, made here rather than passed in.
     */
    public final EntityConverter converter = new EntityConverter();
    public final HistoryDao dao;

    public StorageQuery(HistoryDao dao) {
        this.dao = dao;
    }
}

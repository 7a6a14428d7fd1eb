package app.repository;

import app.barcode3.HistoryDao;

import converter.EntityConverter;

/**
 * The history table's DAO together with the record/entity converter its callers use.
 */
public final class HistoryRepository {
    public final EntityConverter converter = new EntityConverter();
    public final HistoryDao dao;

    public HistoryRepository(HistoryDao dao) {
        this.dao = dao;
    }
}

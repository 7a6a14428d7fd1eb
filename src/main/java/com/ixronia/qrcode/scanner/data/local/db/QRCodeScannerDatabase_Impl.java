/*
 * Concrete Room database built around a single table, "barcode". It supplies the invalidation
 * tracker and open delegate that Room asks for, and reports no auto-migrations and no type
 * converters. The history DAO is created lazily on first request. Change tracking and table
 * clearing both name only "barcode", so any new table has to be listed in both places.
 */
package com.ixronia.qrcode.scanner.data.local.db;

import androidx.room.RoomOpenDelegate;

import androidx.room.InvalidationTracker;

import app.barcode3.HistoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import openhelper.OpenHelperImpl;

public final class QRCodeScannerDatabase_Impl extends QRCodeScannerDatabase {
    public volatile HistoryDao _barcodeDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The empty maps register nothing beyond the one listed table, so only "barcode" changes
        // are observed.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "barcode");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new OpenHelperImpl(this);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Mapping the DAO to an empty list declares that it needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(HistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Deletes rows only from the single tracked table.
        performClear(false, "barcode");
    }

    @Override
    public final HistoryDao getBarcodeDao() {
        HistoryDao historyDao;
        if (this._barcodeDao != null) {
            return this._barcodeDao;
        }
        synchronized (this) {
            if (this._barcodeDao == null) {
                this._barcodeDao = new HistoryDao(this);
            }
            historyDao = this._barcodeDao;
        }
        return historyDao;
    }
}

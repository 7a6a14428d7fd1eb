/*
 * Abstract Room database that hands out the history DAO and keeps a static slot for one shared
 * instance.
 */
package com.ixronia.qrcode.scanner.data.local.db;

import androidx.room.RoomDatabase;

import app.barcode3.HistoryDao;

public abstract class QRCodeScannerDatabase extends RoomDatabase {
    public static QRCodeScannerDatabase instance;

    public abstract HistoryDao getBarcodeDao();
}

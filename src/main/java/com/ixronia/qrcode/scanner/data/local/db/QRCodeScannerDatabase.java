package com.ixronia.qrcode.scanner.data.local.db;

import room.RoomDatabaseBase;

import dao.HistoryDao;

public abstract class QRCodeScannerDatabase extends RoomDatabaseBase {
    public static QRCodeScannerDatabase instance;

    public abstract HistoryDao getBarcodeDao();
}

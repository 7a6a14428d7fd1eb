/*
 * Builds the Room history database as soon as the class is first used, and exposes one
 * StorageQuery over its barcode DAO.
 */
package locator;

import androidx.room.Room;

import storage.StorageQuery;

import com.ixronia.qrcode.scanner.App;
import com.ixronia.qrcode.scanner.data.local.db.QRCodeScannerDatabase;

/**
 * Holds the app's single history database and repository, made on first use (after App.onCreate).
 */
public final class ServiceLocator {
    public static final ServiceLocator current = new ServiceLocator();

    public final StorageQuery repository;

    private ServiceLocator() {
        // App.instance must already be set. Main-thread queries are allowed, so callers may read
        // on the UI thread.
        QRCodeScannerDatabase database = Room.databaseBuilder(App.instance, QRCodeScannerDatabase.class, "qr_code_scanner.db")
                .allowMainThreadQueries()
                .build();
        // The database is published to the static field so that code reaching it through
        // QRCodeScannerDatabase gets this same instance.
        QRCodeScannerDatabase.instance = database;
        repository = new StorageQuery(database.getBarcodeDao());
    }
}

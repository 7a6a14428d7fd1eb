/*
 * Holds the Room database and the statement adapters for the `barcode` table, and maps one result
 * row back to a HistoryEntity. The delete adapter is variant 0 of BarcodeStatementBinder and the
 * update adapter is variant 1. BarcodeDaoOperation reads these adapter fields, and BarcodeQuery
 * calls fromCursor to build its result.
 */
package app.barcode3;

import adapters.InsertBinder;

import com.ixronia.qrcode.scanner.data.local.db.QRCodeScannerDatabase;

import converters.DateConverter;

import androidx.room.util.SQLiteStatementUtil;

import entities.HistoryEntity;

import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteStatement;

public final class HistoryDao {
    public final RoomDatabase database;
    public final InsertBinder insertAdapter;
    public final BarcodeStatementBinder deleteAdapter;
    public final BarcodeStatementBinder updateAdapter;
    public final String tableName = "barcode";

    public HistoryDao(QRCodeScannerDatabase database) {
        this.database = database;
        insertAdapter = new InsertBinder(25);
        deleteAdapter = new BarcodeStatementBinder(0);
        updateAdapter = new BarcodeStatementBinder(1);
    }


    /**
     * Reads the current row of a statement that has already been stepped. Each column is looked up
     * by name. A column absent from the result has index -1 and leaves the entity's default value,
     * so a partial projection still maps.
     */
    public static HistoryEntity fromCursor(SQLiteStatement cursor) {
        int barcodeFormatIndex = SQLiteStatementUtil.getColumnIndex(cursor, "barcode_format");
        int barcodeValueTypeIndex = SQLiteStatementUtil.getColumnIndex(cursor, "barcode_value_type");
        int thumbnailIndex = SQLiteStatementUtil.getColumnIndex(cursor, "thumbnail");
        int formatTextIndex = SQLiteStatementUtil.getColumnIndex(cursor, "format_text");
        int displayTextIndex = SQLiteStatementUtil.getColumnIndex(cursor, "display_text");
        int isGeneratedIndex = SQLiteStatementUtil.getColumnIndex(cursor, "is_generated");
        int isFavoriteIndex = SQLiteStatementUtil.getColumnIndex(cursor, "is_favorite");
        int idIndex = SQLiteStatementUtil.getColumnIndex(cursor, "id");
        int createdAtIndex = SQLiteStatementUtil.getColumnIndex(cursor, "created_at");
        int updatedAtIndex = SQLiteStatementUtil.getColumnIndex(cursor, "updated_at");
        HistoryEntity barcode = new HistoryEntity();
        if (barcodeFormatIndex != -1) {
            // The cast keeps only the low 32 bits of the stored integer.
            barcode.barcodeFormat = (int) cursor.getLong(barcodeFormatIndex);
        }
        if (barcodeValueTypeIndex != -1) {
            barcode.barcodeValueType = (int) cursor.getLong(barcodeValueTypeIndex);
        }
        if (thumbnailIndex != -1) {
            barcode.thumbnail = cursor.isNull(thumbnailIndex)
                    ? null
                    : cursor.getText(thumbnailIndex);
        }
        // l is never assigned, so it serves as the null argument for a NULL updated_at below.
        Long l = null;
        if (formatTextIndex != -1) {
            barcode.formatText = cursor.isNull(formatTextIndex)
                    ? null
                    : cursor.getText(formatTextIndex);
        }
        if (displayTextIndex != -1) {
            barcode.displayText = cursor.isNull(displayTextIndex)
                    ? null
                    : cursor.getText(displayTextIndex);
        }
        if (isGeneratedIndex != -1) {
            // Any nonzero stored value reads as true, which matches the 1 or 0 the binder writes.
            barcode.isGenerated = ((int) cursor.getLong(isGeneratedIndex)) != 0;
        }
        if (isFavoriteIndex != -1) {
            barcode.isFavorite = ((int) cursor.getLong(isFavoriteIndex)) != 0;
        }
        if (idIndex != -1) {
            // A NULL id stays null instead of becoming 0.
            barcode.id = cursor.isNull(idIndex)
                    ? null
                    : Long.valueOf(cursor.getLong(idIndex));
        }
        if (createdAtIndex != -1) {
            // DateConverter.fromTimestamp receives either the stored milliseconds or null.
            barcode.createdAt = DateConverter.fromTimestamp(cursor.isNull(createdAtIndex)
                    ? null
                    : Long.valueOf(cursor.getLong(createdAtIndex)));
        }
        if (updatedAtIndex != -1) {
            barcode.updatedAt = DateConverter.fromTimestamp(!cursor.isNull(updatedAtIndex)
                    ? Long.valueOf(cursor.getLong(updatedAtIndex))
                    : l);
        }
        return barcode;
    }
}

/*
 * Copies the ten fields between HistoryRecord and HistoryEntity one to one, so a round trip gives
 * back the same values; a null input gives null.
 */
package converter;

import app.history.HistoryRecord;

import entities.HistoryEntity;

/**
 * Maps between the screens' HistoryRecord and the stored HistoryEntity; null maps to null.
 */
public final class EntityConverter {
    public static HistoryEntity toEntity(HistoryRecord record) {
        if (record == null) {
            return null;
        }
        HistoryEntity entity = new HistoryEntity();
        entity.id = record.id;
        entity.barcodeFormat = record.format;
        entity.barcodeValueType = record.valueType;
        // Three names differ between the sides: rawValue is stored as formatText, displayValue as
        // displayText and imagePath as thumbnail; toRecord mirrors this.
        entity.formatText = record.rawValue;
        entity.displayText = record.displayValue;
        entity.thumbnail = record.imagePath;
        entity.isGenerated = record.generated;
        entity.isFavorite = record.favorite;
        // The Date objects are shared by reference, not copied, so a change to one shows in the
        // other.
        entity.createdAt = record.createdAt;
        entity.updatedAt = record.updatedAt;
        return entity;
    }

    public static HistoryRecord toRecord(HistoryEntity entity) {
        if (entity == null) {
            return null;
        }
        HistoryRecord record = new HistoryRecord();
        record.id = entity.id;
        record.format = entity.barcodeFormat;
        record.valueType = entity.barcodeValueType;
        record.rawValue = entity.formatText;
        record.displayValue = entity.displayText;
        record.imagePath = entity.thumbnail;
        record.generated = entity.isGenerated;
        record.favorite = entity.isFavorite;
        record.createdAt = entity.createdAt;
        record.updatedAt = entity.updatedAt;
        return record;
    }
}

/*
 * Room entity for one saved or generated code; each field maps to the snake_case column named in
 * its annotation.
 */
package entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Row of the history table "barcode"; app.barcode3.HistoryDao reads and writes it.
 */
@Entity(tableName = "barcode")
public class HistoryEntity {
    @ColumnInfo(name = "barcode_format")
    public int barcodeFormat;
    @ColumnInfo(name = "barcode_value_type")
    public int barcodeValueType;
    @ColumnInfo(name = "thumbnail")
    public String thumbnail;
    @ColumnInfo(name = "format_text")
    public String formatText;
    @ColumnInfo(name = "display_text")
    public String displayText;
    @ColumnInfo(name = "is_generated")
    public boolean isGenerated;
    @ColumnInfo(name = "is_favorite")
    public boolean isFavorite;
    /**
     * Boxed so a new row can carry null, leaving Room to generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;
    /**
     * Date needs a Room type converter; DateConverter reads these columns back from epoch
     * milliseconds.
     */
    @ColumnInfo(name = "created_at")
    public Date createdAt;
    @ColumnInfo(name = "updated_at")
    public Date updatedAt;
}

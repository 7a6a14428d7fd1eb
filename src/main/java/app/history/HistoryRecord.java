package app.history;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * One scanned or generated code as the screens see it; it travels between fragments as a
 * Serializable argument. format and valueType hold the ML Kit Barcode FORMAT_* and TYPE_* numbers.
 */
public class HistoryRecord implements Serializable {
    public Long id;
    public int format;
    public int valueType;
    public String rawValue;
    public String displayValue;
    public String imagePath;
    public boolean generated;
    public boolean favorite;
    public Date createdAt;
    public Date updatedAt;

    public Long getId() {
        return id;
    }

    public Date getCreatedDate() {
        return createdAt;
    }

    @Override
    public boolean equals(Object o) {
        // Every field takes part, including id and both dates, so two records with the same
        // content but different ids are not equal.
        if (this == o) return true;
        if (!(o instanceof HistoryRecord)) return false;
        HistoryRecord that = (HistoryRecord) o;
        return format == that.format && valueType == that.valueType && generated == that.generated
                && favorite == that.favorite && Objects.equals(id, that.id)
                && Objects.equals(rawValue, that.rawValue) && Objects.equals(displayValue, that.displayValue)
                && Objects.equals(imagePath, that.imagePath) && Objects.equals(createdAt, that.createdAt)
                && Objects.equals(updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; the two lists must change together, or equal records
        // could hash differently.
        return Objects.hash(id, format, valueType, rawValue, displayValue, imagePath, generated, favorite, createdAt, updatedAt);
    }
}

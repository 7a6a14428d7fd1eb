package app.labels;

import java.util.LinkedHashMap;

/**
 * Spinner labels by key, kept in the order they are put.
 */
public final class LabelMap extends LinkedHashMap<Object, Object> {
}

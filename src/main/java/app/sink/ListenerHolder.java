package app.sink;

import android.util.SparseArray;

/**
 * Holds the slots results are stored in by index.
 */
public final class ListenerHolder {
    /**
     * Raw SparseArray: values are untyped, so readers cast what they take.
     */
    public final SparseArray sink = new SparseArray();
}

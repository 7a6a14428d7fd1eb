package app.picker;

/**
 * Receives what the image picker picked: a Uri, or null when nothing was picked.
 */
public interface PickerResultListener {
    /**
     * Implementations must handle null, which means nothing was picked.
     */
    void onResult(Object result);
}

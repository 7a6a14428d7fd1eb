package app.popup;

import androidx.core.util.Consumer;

/**
 * Holds who hears the result picked from a list of results.
 */
public final class ResultHolder {
    public Consumer onResult;
}

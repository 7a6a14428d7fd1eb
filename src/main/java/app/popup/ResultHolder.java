package app.popup;

import app.function.AdCallback;

/**
 * Holds who hears the result picked from a list of results.
 */
public final class ResultHolder {
    /**
     * Null until assigned; the field is public and can be replaced at any time.
     */
    public AdCallback onResult;
}

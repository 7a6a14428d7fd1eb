package util;

/**
 * String helpers shared by generated code.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * Returns the prefix followed by the object's string form, e.g. concat(7, "n=") is "n=7".
     */
    public static String concat(Object object, String prefix) {
        // A null object gives the prefix followed by "null".
        return prefix + object;
    }
}

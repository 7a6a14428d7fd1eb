package core;

/**
 * String helpers the code shares.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String concat(String first, String second) {
        // Java string concatenation turns a null argument into the text "null".
        return first + second;
    }
}

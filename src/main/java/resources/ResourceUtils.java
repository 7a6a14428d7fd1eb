package resources;

/**
 * Layouts of the native ad templates.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Template 1 is the full-screen layout; every other template uses the medium layout.
     */
    public static int getLayoutId(int template) {
        // Any value other than 1, including 0 or a negative one, gets the medium layout.
        return template == 1 ? 2131492976 : 2131492981;
    }
}

package app.rating;

/**
 * Where "rate the app" sends the user: the Play listing of packageName, or of the running app when
 * it is null.
 */
public final class AppRater
{
    /**
     * Null by default, which means the running app's own listing.
     */
    public static String packageName;

    private AppRater()
    {
    }
}

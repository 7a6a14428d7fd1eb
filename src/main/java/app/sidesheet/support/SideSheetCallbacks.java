/*
 * Holds one shared SheetCallback instance, created when the class is first loaded.
 */
package app.sidesheet.support;

public final class SideSheetCallbacks {
    public static final SheetCallback callback = new SheetCallback();
}

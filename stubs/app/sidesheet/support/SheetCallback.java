// Stand-in for the library singleton that SideSheetCallbacks holds (renamed past recognition); only its construction is used.
package app.sidesheet.support;

public final class SheetCallback {
}

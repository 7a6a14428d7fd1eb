// Stand-in for SQLiteEventStore.Function (com.google.android.datatransport:transport-runtime), package-private there.
package persistence;

/** Work done with the event store database. */
public interface DbFunction {
    Object apply(Object database);
}

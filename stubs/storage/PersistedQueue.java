// Stand-in for Firebase Messaging's SharedPreferencesQueue (com.google.firebase:firebase-messaging), not served here.
package storage;

public final class PersistedQueue {
    public Object preferences;
    public Object key;
    public Object queue;
    public Object separator;
}

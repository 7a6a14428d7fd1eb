// Stand-in for FirebaseInstallations (com.google.firebase:firebase-installations), not served here: ids and tokens
// are kept on the device, and registering with the backend fails, as it does without a network.
package app.installations;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.persistence.PersistedEntry;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class InstallationManager {
    public static final Object lock = new Object();

    public final FirebaseApp app;
    public final Store store;
    public final TokenChecker tokenChecker = new TokenChecker();
    public final Set<FidListener> listeners = new HashSet<>();
    public final List<TaskCompletionSource<String>> pendingIds = new ArrayList<>();
    public String token;

    public InstallationManager(FirebaseApp app) {
        this.app = app;
        this.store = new Store(app.context);
    }

    public PersistedEntry register(PersistedEntry entry) throws ServiceException {
        throw new ServiceException();
    }

    public PersistedEntry refreshToken(PersistedEntry entry) throws ServiceException {
        throw new ServiceException();
    }

    /**
     * Fails only pending id tasks, while the library also fails pending token requests here.
     */
    public synchronized void notifyFailure(Exception exception) {
        for (TaskCompletionSource<String> source : pendingIds) {
            source.trySetException(exception);
        }
        pendingIds.clear();
    }

    /**
     * Completes only pending id tasks, while the library also serves pending token requests from
     * the same state.
     */
    public synchronized void notifyState(PersistedEntry entry) {
        if (TextUtils.isEmpty(entry.id)) {
            return;
        }
        for (TaskCompletionSource<String> source : pendingIds) {
            source.trySetResult(entry.id);
        }
        pendingIds.clear();
    }

    public interface FidListener {
        void onFidChanged(String fid);
    }

    public static final class TokenChecker {
        // A token counts as expired one hour before it really expires.
        public boolean isExpired(PersistedEntry entry) {
            long now = System.currentTimeMillis() / 1000L;
            return TextUtils.isEmpty(entry.authToken)
                    || entry.tokenCreationEpochInSecs + entry.expiresInSecs < now + 3600L;
        }
    }

    /**
     * Keeps the entry in shared preferences, while the library's PersistedInstallation writes it
     * to a JSON file.
     */
    public static final class Store {
        private final SharedPreferences preferences;

        public Store(Context context) {
            this.preferences = context.getSharedPreferences("PersistedInstallation", Context.MODE_PRIVATE);
        }

        public PersistedEntry read() {
            return new PersistedEntry(preferences.getInt("Status", 1), preferences.getString("Fid", null),
                    preferences.getString("AuthToken", null), preferences.getLong("ExpiresInSecs", 0L),
                    preferences.getLong("TokenCreationEpochInSecs", 0L));
        }

        public void write(PersistedEntry entry) {
            preferences.edit().putInt("Status", entry.status).putString("Fid", entry.id)
                    .putString("AuthToken", entry.authToken).putLong("ExpiresInSecs", entry.expiresInSecs)
                    .putLong("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs).commit();
        }
    }
}

// Stand-in for PersistedInstallationEntry (com.google.firebase:firebase-installations), not served here.
package app.persistence;

/**
 * Lacks the library entry's refresh token and error fields.
 */
public final class PersistedEntry {
    // 1 ATTEMPT_MIGRATION, 2 NOT_GENERATED, 3 UNREGISTERED, 4 REGISTERED, 5 REGISTER_ERROR
    public final int status;
    public final String id;
    public final String authToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;

    public PersistedEntry(int status, String id, String authToken, long expiresInSecs, long tokenCreationEpochInSecs) {
        this.status = status;
        this.id = id;
        this.authToken = authToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    }
}

/*
 * An immutable value that pairs a library name with its version string, compared and hashed by
 * both fields.
 */
package app.version;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        // A null version throws NullPointerException before the object exists; libraryName is
        // stored without a check.
        if (str2 != null) {
            this.version = str2;
            return;
        }
        throw new NullPointerException("Null version");
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            // Two objects are equal only when both name and version match as strings.
            if (!libraryName.equals(libraryVersion.libraryName) || !version.equals(libraryVersion.version)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    public int hashCode() {
        // Mixes the two hashes with the constant 1000003. For a name hash of 1, 1 ^ 1000003 gives
        // 1000002, which is multiplied by 1000003 with int wraparound and then XORed with the
        // version hash.
        return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }

    public String toString() {
        return new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version=").append(version).append("}").toString();
    }
}

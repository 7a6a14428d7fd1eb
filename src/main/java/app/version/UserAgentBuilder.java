/*
 * Builds a user agent string from library versions. The set given at construction is rendered
 * once, and toHeaderString appends whatever versions the shared SingletonHolder holds at call
 * time. Each entry renders as name/version, with single spaces between entries.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentBuilder {
    /**
     * Computed once in the constructor, so later changes to the set passed in don't show up here.
     */
    public final String userAgent;
    public final SingletonHolder store;

    public UserAgentBuilder(Set<LibraryVersion> set, SingletonHolder singletonHolder) {
        this.userAgent = buildUserAgent(set);
        this.store = singletonHolder;
    }

    /**
     * For example, entries (core, 1.2) and (auth, 3) render as "core/1.2 auth/3" in the set's
     * iteration order. An empty set yields the empty string.
     */
    public static String buildUserAgent(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            // The space goes only between entries and never after the last one.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String toHeaderString() {
        SingletonHolder store = this.store;
        Set set;
        // Reads under the set's own lock, which writers must also hold. The wrapper holds a copy,
        // so it is read safely outside the lock.
        synchronized ((HashSet) store.versions) {
            set = Collections.unmodifiableSet(new HashSet((HashSet) store.versions));
        }
        // With no extra versions the fixed string is returned alone, so no trailing space is
        // added.
        if (set.isEmpty()) {
            return this.userAgent;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.userAgent);
        sb.append(' ');
        Set set1;
        // The store is copied again rather than reusing the first snapshot, so versions added
        // between the two locks are included.
        synchronized ((HashSet) store.versions) {
            set1 = Collections.unmodifiableSet(new HashSet((HashSet) store.versions));
        }
        sb.append(buildUserAgent(set1));
        return sb.toString();
    }
}

// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime), not served here: only what the copied Dagger factories build.
package com.google.android.datatransport.runtime.backends;

/** The backends events can be sent to. */
public interface BackendRegistry {
}

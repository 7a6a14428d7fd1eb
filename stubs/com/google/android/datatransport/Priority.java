// Stand-in for Google datatransport (com.google.android.datatransport:transport-api / transport-runtime), not served here.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

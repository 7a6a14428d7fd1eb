// Stand-in for Google datatransport (com.google.android.datatransport:transport-api / transport-runtime), not served here.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

/** Priorities as the event store writes them: their ordinal. */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static Priority valueOf(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}

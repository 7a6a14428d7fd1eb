// Stand-in for Google datatransport (com.google.android.datatransport:transport-api / transport-runtime), not served here.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/** Where events go: a backend, a priority and extras. */
public final class TransportContext {
    /**
     * No equals or hashCode here, so two contexts with the same backend, extras and priority are
     * unequal, unlike the library's value class, which compares those fields.
     */
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    private TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        Builder builder = new Builder();
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public Priority getPriority() {
        return priority;
    }

    public static final class Builder {
        private String backendName;
        public byte[] extras;
        public Priority priority;

        public Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        public TransportContext build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties:" + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
            }
            return new TransportContext(backendName, extras, priority);
        }
    }
}

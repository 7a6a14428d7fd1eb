package app.permissions;

/** Told the outcome of a permission request. */
public interface PermissionResultCallback {
    /**
     * The result is an untyped Object; its meaning is set by each request.
     */
    void onResult(Object result);
}

package app.permissions;

import android.Manifest;
import android.os.Build;

/** The permissions the gallery needs to read the device's images. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** From Android 13 images have their own permission; before, the storage read permission. */
    public static String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}

package app.ads;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import app.popup.FileSharePopup;

/**
 * Result of a permission request (kind 5): once every permission is granted, the share popup's
 * file is saved to Downloads.
 */
public final class PermissionRequest implements RequestCallback {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public PermissionRequest(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // Partial grants do nothing. Target must be the popup and first and second must be
        // strings, or the casts throw.
        if (allGranted)
            FileSharePopup.saveFile((FileSharePopup) target, (String) first, (String) second);
    }
}

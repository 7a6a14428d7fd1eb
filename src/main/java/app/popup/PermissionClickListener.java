/*
 * Serves as a click listener with two uses picked by `mode`. Mode 0 is the save button of
 * `FileSharePopup`: it wraps the popup, extension and MIME type in a `PermissionRequest` and
 * either calls it at once or starts a PermissionX storage request through the popup's fragment.
 * Any other mode handles a tap on a media item: it clears the holder's state and asks the parent
 * fragment to select the group, but only when the adapter has a click handler.
 */
package app.popup;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.PermissionRequest;
import app.mediapicker.MediaGroupAdapter;
import app.mediapicker.MediaItemViewHolder;
import app.purchase.PurchaseItemView;
import app.gallery.GalleryPermissionFragment;

import handlers.ClickHandler;

import mediamodel.MediaGroup;
import app.qrcode.util.DialogHelper;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;

/**
 * Click listener that saves the shared file once the storage permissions are handled,
 * or selects a media item.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int mode;
        
    /**
     * Mode 0 expects a `FileSharePopup`, the extension and the MIME type. Other modes expect a
     * `MediaGroupAdapter`, a `MediaGroup` and a `MediaItemViewHolder`.
     */
    public PermissionClickListener(Object target, Object first, Object second, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                FileSharePopup popup = (FileSharePopup) target;
                Fragment fragment = popup.fragment;
                String ext = (String) this.first;
                String mime = (String) this.second;
                
                PermissionRequest request = new PermissionRequest(popup, ext, mime, 5);
                // From Android Q (API 29) no runtime request is made; the callback is called
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ArrayList<String> normal = new ArrayList<String>();
                    normal.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    normal.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Reported as all granted with nothing denied, so the file is saved at once.
                    request.onResult(true, normal, new ArrayList<String>());
                } else {
                    PermissionMediator encoder = PermissionX.init(fragment);
                    ArrayList<String> options = new ArrayList<>();
                    options.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    options.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    
                    // Both dialog callbacks are registered before `request` starts the flow, so
                    // they are in place if the user denies or must be sent to settings.
                    PermissionBuilder task = encoder.permissions(options);
                    task.onForwardToSettings(new DialogHelper(fragment, 2));
                    task.onExplainRequestReason(new DialogHelper(fragment, 3));
                    task.request(request);
                }
                break;
            default:
                // Without a click handler the tap does nothing at all, not even clearing the
                // holder state.
                ClickHandler handler = ((MediaGroupAdapter) target).clickHandler;
                if ((handler) != null) {
                    ((MediaItemViewHolder) this.second).clearState();
                    // A null parent fragment skips the selection, but the holder state has already
                    // been cleared.
                    Fragment f = (GalleryPermissionFragment) handler.owner;
                    if (((PurchaseItemView)f.getParentFragment()) != null) {
                        ((PurchaseItemView)f.getParentFragment()).select((MediaGroup) this.first);
                    }
                }
                break;
        }
    }
}

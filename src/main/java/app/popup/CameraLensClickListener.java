/*
 * Handles a tap on one of the camera lens buttons. It writes the lens value to the app preferences
 * under "settings_camera_lens", passes the same value to the popup's `onSelected` if one is set,
 * and then dismisses the popup. Mode 0 stores and reports 0; every other mode stores and reports
 * 1.
 */
package app.popup;

import android.view.View;
import app.function.AdCallback;

import app.qrcode.util.ScanUtils;

/**
 * Click listener that stores the chosen camera lens and reports it.
 */
public final class CameraLensClickListener implements View.OnClickListener {
    public final CameraLensPopup popup;
    public final int mode;
    
    public CameraLensClickListener(CameraLensPopup target, int mode) {
        super();
        this.mode = mode;
        this.popup = target;
    }

    @Override
    public final void onClick(View v) {
        // The mode maps to the lens value, so for example mode 1 or mode 5 both store 1.
        switch (this.mode) {
            case 0:
                CameraLensPopup self = (CameraLensPopup)this.popup;
                // `apply()` updates the in-memory preferences at once and writes to disk later, so
                // the callback that runs next already reads the new lens.
                ScanUtils.getAppPreferences().edit().putInt("settings_camera_lens", 0).apply();

                AdCallback onSelected = self.onSelected;
                if (onSelected != null) {
                    onSelected.accept(0);
                }

                (self).dismiss();
                break;
            default:
                CameraLensPopup self_ = (CameraLensPopup)this.popup;
                ScanUtils.getAppPreferences().edit().putInt("settings_camera_lens", 1).apply();

                AdCallback onSelected_ = self_.onSelected;
                if (onSelected_ != null) {
                    onSelected_.accept(1);
                }

                (self_).dismiss();
                break;
        }
    }
}

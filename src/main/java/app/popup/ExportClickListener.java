/*
 * Handles the copy and print buttons of `FileSharePopup`. Mode 0 copies the file's content URI,
 * and any other mode prints it; both helpers dismiss the popup.
 */
package app.popup;

import android.view.View;

/**
 * Click listener for the copy-link and print actions of FileSharePopup.
 */
public final class ExportClickListener implements View.OnClickListener {
    public final FileSharePopup popup;
    public final int mode;
    
    public ExportClickListener(FileSharePopup target, int mode) {
        super();
        this.mode = mode;
        this.popup = target;
    }
    
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                FileSharePopup.copyLink(this.popup);
                break;
            default:
                FileSharePopup.printFile(this.popup);
                break;
        }
    }
}

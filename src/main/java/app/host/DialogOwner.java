package app.host;

import android.app.Dialog;

/** Something that holds one dialog at a time. */
public final class DialogOwner {
    /**
     * Assigning a new dialog replaces the reference but does not dismiss the old dialog.
     */
    public Dialog dialog;
}

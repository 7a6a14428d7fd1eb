package mediamodel;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * One image of the device's media store: its id and the id of the album (bucket) it is in.
 */
public final class PurchaseItem {
    public final long id;
    public final long groupId;

    public PurchaseItem(long id, long groupId) {
        this.id = id;
        this.groupId = groupId;
    }

    /** The picker lists images only. */
    public final boolean isVideo() {
        return false;
    }

    public final Uri getUri() {
        // Always an image URI under external storage. For example, id 42 gives a URI ending in
        // /42.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }
}

package mediaview;

import android.graphics.Bitmap;

/**
 * Receives a thumbnail, or null when there is none to show.
 */
public interface LoadListener {
    /**
     * A null bitmap means nothing to show, so the view should be cleared.
     */
    void onLoaded(Bitmap bitmap);
}

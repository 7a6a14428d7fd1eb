// Stand-in for the load job SimpleCropView runs on its executor (com.isseiaoki:simplecropview), not served here.
package jobs;

import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.LoadCallback;

/**
 * Kind 9 loads the image into the crop view and tells the callback; the flag asks for a thumbnail
 * first, which this stand-in never shows (it loads the whole image at once).
 */
public final class QueuedJob implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;
    public final boolean flag;

    public QueuedJob(Object target, Object first, Object second, int kind, boolean flag) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ((CropImageView) target).loadNow((Uri) first, (LoadCallback) second);
    }
}

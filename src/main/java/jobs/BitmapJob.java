package jobs;

import android.graphics.Bitmap;

import app.qrcode.util.ScanUtils;

import com.ixronia.qrcode.scanner.App;

import java.util.concurrent.Callable;

/**
 * Background bitmap work of a presenter; kind 2 saves a picked logo and gives the saved file's path.
 */
public final class BitmapJob implements Callable {
    public final int kind;
    public final Object owner;
    public final Bitmap bitmap;

    public BitmapJob(int kind, Object owner, Bitmap bitmap) {
        this.kind = kind;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public Object call() throws Exception {
        // Kind and owner are never read: every instance saves its bitmap under the name "logo".
        return ScanUtils.saveBitmapAsWebp(App.instance, bitmap, "logo");
    }
}

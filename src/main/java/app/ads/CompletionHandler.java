package app.ads;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.popup.VisibilityConsumer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Ends the readability check of a styled QR code: the consumer gets true when the rendered code
 * was read back, and false when it was not or the scan failed, always on the main thread.
 */
public final class CompletionHandler implements OnCompleteListener {
    public final Object scanner;
    public final Bitmap bitmap;
    public final VisibilityConsumer consumer;
    public final int kind;

    public CompletionHandler(Object scanner, Bitmap bitmap, VisibilityConsumer consumer, int kind) {
        this.scanner = scanner;
        this.bitmap = bitmap;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // A failed task counts as unreadable, as does a null result.
        Boolean readable = task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
        // The rendered bitmap was only made for this check.
        bitmap.recycle();
        // Posted so the consumer always runs on the main thread, whichever thread completes the
        // task.
        new Handler(Looper.getMainLooper()).post(() -> consumer.accept(readable));
    }
}

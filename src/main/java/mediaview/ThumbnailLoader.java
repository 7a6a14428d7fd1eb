package mediaview;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.mediapicker.DeferredTask;
import app.popup.ResultDispatcher;
import mediamodel.PurchaseItem;

/**
 * Loads the thumbnail of one picker item at a time for one cell and hands it to listener.
 * Thumbnails are shared through a cache that counts the cells showing each one; a cell that stops
 * showing one releases it.
 */
public final class ThumbnailLoader {
    /**
     * Keyed by the item's content URI string, the same key counts and requests use.
     */
    public static final Map<String, Bitmap> cache = new ConcurrentHashMap<>();
    public static final Map<String, Integer> counts = new ConcurrentHashMap<>();
    // Loads in flight by key.
    public static final Map<String, Future<?>> requests = new ConcurrentHashMap<>();
    /**
     * Two workers, so at most two thumbnails decode at once and further loads queue.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public final Context context;
    // Loads a larger image than a grid cell needs.
    public final boolean fullSize;
    public LoadListener listener;
    // The item last bound, kept so a cell that comes back can bind it again.
    public PurchaseItem currentItem;
    // Clears the cell once it has been off screen for a while.
    public final Runnable delayedTask = new DeferredTask(this, 6);
    public String pendingKey;
    public String currentKey;
    // Key of the load in flight and its result, cleared as the result is handed on.
    public String cachedUrl;
    public Bitmap cachedBitmap;

    public ThumbnailLoader(Context context, boolean fullSize) {
        // Keeps the application context, so a loader kept in the static maps holds no activity.
        this.context = context.getApplicationContext();
        this.fullSize = fullSize;
    }

    public final void bind(PurchaseItem item) {
        // A load still running for the previous item is cancelled so its result cannot reach this
        // cell.
        if (pendingKey != null) {
            cancelRequest(pendingKey);
            pendingKey = null;
        }
        // Gives back this cell's share of the old thumbnail before taking a new one.
        if (currentKey != null && counts.containsKey(currentKey))
            release(currentKey);
        currentKey = item == null ? null : item.getUri().toString();
        if (currentKey == null) {
            // A null item clears the cell.
            if (listener != null)
                listener.onLoaded(null);
            return;
        }
        Bitmap cached = cache.get(currentKey);
        if (cached != null) {
            // One more cell shows this bitmap. A key not yet in counts starts at 1.
            counts.merge(currentKey, 1, Integer::sum);
            if (listener != null)
                listener.onLoaded(cached);
            return;
        }
        // A local copy, so the worker reports under the key it loaded even if currentKey changes
        // meanwhile.
        String key = currentKey;
        pendingKey = key;
        cachedUrl = key;
        ResultDispatcher onLoaded = new ResultDispatcher(5, this, key);
        requests.put(key, executor.submit(() -> {
            Bitmap bitmap = load(item);
            // Removed before the result is handed on, so a later cancelRequest for this key finds
            // nothing.
            requests.remove(key);
            onLoaded.accept(bitmap);
        }));
    }

    public final Bitmap load(PurchaseItem item) {
        ContentResolver resolver = context.getContentResolver();
        // Square bound in pixels: 1024 for full size, 256 for grid cells.
        int size = fullSize ? 1024 : 256;
        try {
            // loadThumbnail exists from Android 10 (API 29). Older releases look the image up by
            // media id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                return resolver.loadThumbnail(item.getUri(), new Size(size, size), null);
            return MediaStore.Images.Thumbnails.getThumbnail(resolver, item.id,
                    fullSize ? MediaStore.Images.Thumbnails.FULL_SCREEN_KIND : MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Exception e) {
            // An image that cannot be read shows no thumbnail.
            return null;
        }
    }

    public static void cancelRequest(String key) {
        Future<?> request = requests.remove(key);
        // cancel(true) interrupts a load that is already running.
        if (request != null)
            request.cancel(true);
    }

    /**
     * One cell stops showing the thumbnail; the last one drops it from the cache.
     */
    public static void release(String key) {
        if (key == null)
            return;
        Integer count = counts.get(key);
        // A missing count or the last one drops both the count and the bitmap. Otherwise the count
        // drops by one, for example 3 to 2.
        if (count == null || count <= 1) {
            counts.remove(key);
            cache.remove(key);
        } else {
            counts.put(key, count - 1);
        }
    }
}

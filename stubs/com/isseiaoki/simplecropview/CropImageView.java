// Stand-in for SimpleCropView (com.isseiaoki:simplecropview), not served here.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.isseiaoki.simplecropview.callback.Callback;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image fitted into the view with a crop frame over it. The frame can be moved by dragging
 * inside it and resized by dragging a corner; in SQUARE mode it stays square. Cropping cuts the
 * shown image to the frame.
 */
public class CropImageView extends ImageView {
    /**
     * Frame shapes: SQUARE keeps a 1:1 frame, FREE lets each side move on its own.
     */
    public enum CropMode {
        /**
         * Only these two frame shapes exist in this stub. The SimpleCropView library also offers
         * fixed-ratio modes such as 4:3 and 16:9, a mode that follows the image's own ratio, and
         * circle modes.
         */
        SQUARE, FREE
    }

    private static final int HANDLE_NONE = 0;
    private static final int HANDLE_MOVE = 1;
    private static final int HANDLE_LEFT_TOP = 2;
    private static final int HANDLE_RIGHT_TOP = 3;
    private static final int HANDLE_LEFT_BOTTOM = 4;
    private static final int HANDLE_RIGHT_BOTTOM = 5;
    // Loaded images are sampled down to this size on their longer side.
    private static final int MAX_LOAD_SIZE = 2048;

    // Loads and crops run here, one at a time.
    public final ExecutorService H0 = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlayPath = new Path();
    // Where the bitmap is drawn in the view, and the frame in view coordinates.
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final float density;
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.SQUARE;
    // The largest size of the cropped image; 0 leaves that side uncapped.
    public int u0;
    public int v0;
    private int handle = HANDLE_NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        overlayPaint.setColor(0xBB000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f * density);
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
        resetFrame();
    }

    public CropMode getCropMode() {
        return cropMode;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        resetFrame();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(this, sourceUri);
    }

    /**
     * Decodes the image, turned upright by its EXIF orientation, then shows it on the main thread.
     * It runs on the calling thread, which is H0 for a load job.
     */
    public void loadNow(Uri sourceUri, final LoadCallback callback) {
        try {
            final Bitmap loaded = decode(sourceUri);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setImageBitmap(loaded);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        } catch (final Exception e) {
            postError(callback, e);
        }
    }

    /**
     * Crops off the main thread and hands the result to the callback on the main thread.
     */
    public void cropAsync(Uri sourceUri, final CropCallback callback) {
        // The sourceUri argument is ignored here, so the crop is always cut from the shown bitmap,
        // which may have been sampled down when it was loaded. SimpleCropView, when given a Uri,
        // decodes the crop from the image at that Uri instead.
        final Bitmap source = bitmap;
        final RectF crop = source == null || imageRect.isEmpty() ? null : toImage(frameRect);
        H0.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap cropped = crop(source, crop);
                    if (cropped == null) {
                        throw new IllegalStateException("No image to crop");
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(cropped);
                            }
                        }
                    });
                } catch (final Exception e) {
                    postError(callback, e);
                }
            }
        });
    }

    /**
     * The part of the shown image inside the frame, scaled down to the output maximum if one is set.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || imageRect.isEmpty()) {
            return null;
        }
        return crop(bitmap, toImage(frameRect));
    }

    private Bitmap crop(Bitmap source, RectF crop) {
        if (source == null || crop == null) {
            return null;
        }
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int width = Math.min(source.getWidth() - left, Math.round(crop.width()));
        int height = Math.min(source.getHeight() - top, Math.round(crop.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        float scale = 1f;
        if (u0 > 0 && width > u0) {
            scale = Math.min(scale, (float) u0 / width);
        }
        if (v0 > 0 && height > v0) {
            scale = Math.min(scale, (float) v0 / height);
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        return cropped;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        // Darken the image around the frame, then outline the frame and mark its corners.
        overlayPath.reset();
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPath.addRect(imageRect, Path.Direction.CW);
        overlayPath.addRect(frameRect, Path.Direction.CW);
        canvas.drawPath(overlayPath, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
        float r = 6f * density;
        canvas.drawCircle(frameRect.left, frameRect.top, r, framePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, r, framePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, r, framePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, r, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = findHandle(x, y);
                lastX = x;
                lastY = y;
                if (handle != HANDLE_NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return handle != HANDLE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (handle == HANDLE_MOVE) {
                    moveFrame(x - lastX, y - lastY);
                } else if (handle != HANDLE_NONE) {
                    resizeFrame(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle = HANDLE_NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private int findHandle(float x, float y) {
        float reach = 24f * density;
        if (near(x, y, frameRect.left, frameRect.top, reach)) {
            return HANDLE_LEFT_TOP;
        }
        if (near(x, y, frameRect.right, frameRect.top, reach)) {
            return HANDLE_RIGHT_TOP;
        }
        if (near(x, y, frameRect.left, frameRect.bottom, reach)) {
            return HANDLE_LEFT_BOTTOM;
        }
        if (near(x, y, frameRect.right, frameRect.bottom, reach)) {
            return HANDLE_RIGHT_BOTTOM;
        }
        return frameRect.contains(x, y) ? HANDLE_MOVE : HANDLE_NONE;
    }

    private static boolean near(float x, float y, float px, float py, float reach) {
        return Math.abs(x - px) <= reach && Math.abs(y - py) <= reach;
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /**
     * Moves the dragged corner to (x, y) while the opposite corner stays put, within the image and
     * no smaller than the minimum frame.
     */
    private void resizeFrame(float x, float y) {
        boolean left = handle == HANDLE_LEFT_TOP || handle == HANDLE_LEFT_BOTTOM;
        boolean top = handle == HANDLE_LEFT_TOP || handle == HANDLE_RIGHT_TOP;
        float anchorX = left ? frameRect.right : frameRect.left;
        float anchorY = top ? frameRect.bottom : frameRect.top;
        float min = Math.min(48f * density, Math.min(imageRect.width(), imageRect.height()));
        float maxWidth = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxHeight = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        float width = Math.max(min, Math.min(maxWidth, left ? anchorX - x : x - anchorX));
        float height = Math.max(min, Math.min(maxHeight, top ? anchorY - y : y - anchorY));
        if (cropMode == CropMode.SQUARE) {
            float side = Math.min(Math.max(width, height), Math.min(maxWidth, maxHeight));
            width = side;
            height = side;
        }
        frameRect.set(left ? anchorX - width : anchorX, top ? anchorY - height : anchorY,
                left ? anchorX : anchorX + width, top ? anchorY : anchorY + height);
    }

    /**
     * Fits the image into the view and puts the largest frame the mode allows in its centre.
     */
    private void resetFrame() {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            imageRect.setEmpty();
            frameRect.setEmpty();
            invalidate();
            return;
        }
        float scale = Math.min((float) viewWidth / bitmap.getWidth(), (float) viewHeight / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (viewWidth - w) / 2f;
        float top = getPaddingTop() + (viewHeight - h) / 2f;
        imageRect.set(left, top, left + w, top + h);
        if (cropMode == CropMode.SQUARE) {
            float side = Math.min(w, h);
            frameRect.set(imageRect.centerX() - side / 2f, imageRect.centerY() - side / 2f,
                    imageRect.centerX() + side / 2f, imageRect.centerY() + side / 2f);
        } else {
            frameRect.set(imageRect);
        }
        invalidate();
    }

    private RectF toImage(RectF viewRect) {
        float scale = bitmap.getWidth() / imageRect.width();
        return new RectF((viewRect.left - imageRect.left) * scale, (viewRect.top - imageRect.top) * scale,
                (viewRect.right - imageRect.left) * scale, (viewRect.bottom - imageRect.top) * scale);
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_LOAD_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Cannot decode " + uri);
        }
        int degrees = 0;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in != null) {
                degrees = new ExifInterface(in).getRotationDegrees();
            }
        } catch (IOException | RuntimeException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return decoded;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
    }

    private void postError(final Callback callback, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }
}

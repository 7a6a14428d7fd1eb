// Stand-in for BlurView (com.github.Dimezis:BlurView), not served here.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * FrameLayout that shows a blurred copy of what its root view draws behind it. The content is
 * drawn at 1/8 scale, box-blurred and stretched back over the view before each frame.
 */
public class BlurView extends FrameLayout {
    private static final int SCALE = 8;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect target = new Rect();
    private final int[] rootLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private ViewGroup rootView;
    // The blur radius; it is read again before each frame.
    public float a = 16f;
    private Bitmap blurred;
    private boolean capturing;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            update();
            return true;
        }
    };

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Blurs what rootView draws behind this view from now on; the caller tunes the radius on the
     * view it gets back.
     */
    public BlurView a(ViewGroup rootView) {
        if (this.rootView != null) {
            this.rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        invalidate();
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is being captured this view stays out of the picture it blurs.
        if (capturing) {
            return;
        }
        if (rootView != null && blurred == null) {
            update();
        }
        if (blurred != null && getVisibility() == VISIBLE) {
            target.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, target, paint);
        }
        super.draw(canvas);
    }

    private void update() {
        int width = getWidth();
        int height = getHeight();
        if (rootView == null || width == 0 || height == 0 || getVisibility() != VISIBLE) {
            return;
        }
        int scaledWidth = Math.max(1, width / SCALE);
        int scaledHeight = Math.max(1, height / SCALE);
        if (blurred == null || blurred.getWidth() != scaledWidth || blurred.getHeight() != scaledHeight) {
            blurred = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        blurred.eraseColor(0);
        rootView.getLocationInWindow(rootLocation);
        getLocationInWindow(ownLocation);
        Canvas canvas = new Canvas(blurred);
        canvas.scale((float) scaledWidth / width, (float) scaledHeight / height);
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        // This stub box-blurs on the CPU while the frame is prepared. The library passes the
        // bitmap to a RenderScript or RenderEffect blur.
        blur(blurred, Math.max(1, Math.round(a)));
    }

    /**
     * Two box-blur passes in each direction, which come close to a gaussian blur.
     */
    private static void blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}

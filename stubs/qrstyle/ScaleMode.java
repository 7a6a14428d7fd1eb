// Stand-in for custom-qr-generator's BitmapScale (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrstyle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * How a drawable is turned into a bitmap of a given size: FIT stretches it to the size (the aspect
 * ratio may change); CENTER scales it to cover the size, keeping its aspect ratio, and cuts it from
 * the centre.
 */
public enum ScaleMode {
    FIT,
    CENTER;

    public Bitmap scale(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int iWidth = drawable.getIntrinsicWidth();
        int iHeight = drawable.getIntrinsicHeight();
        if (this == FIT || iWidth <= 0 || iHeight <= 0) {
            drawable.setBounds(0, 0, width, height);
        } else {
            float scale = Math.max(width / (float) iWidth, height / (float) iHeight);
            int w = Math.round(iWidth * scale);
            int h = Math.round(iHeight * scale);
            int left = (width - w) / 2;
            int top = (height - h) / 2;
            drawable.setBounds(left, top, left + w, top + h);
        }
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}

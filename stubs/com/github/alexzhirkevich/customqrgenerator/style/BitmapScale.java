// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.style;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * How a drawable is turned into a bitmap of a given size.
 */
public interface BitmapScale {
    Bitmap scale(Drawable drawable, int width, int height);

    /** Stretched to the size; the aspect ratio may change. */
    final class FitXY implements BitmapScale {
        public static final FitXY INSTANCE = new FitXY();

        private FitXY() {
        }

        @Override
        public Bitmap scale(Drawable drawable, int width, int height) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        }
    }

    /** Scaled to cover the size, keeping its aspect ratio, and cut from the centre. */
    final class CenterCrop implements BitmapScale {
        public static final CenterCrop INSTANCE = new CenterCrop();

        private CenterCrop() {
        }

        @Override
        public Bitmap scale(Drawable drawable, int width, int height) {
            int iWidth = drawable.getIntrinsicWidth();
            int iHeight = drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (iWidth <= 0 || iHeight <= 0) {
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
}

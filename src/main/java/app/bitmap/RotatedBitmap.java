/*
 * Wraps a non-null bitmap with its size and a rotation of 0, 90, 180 or 270 degrees, both checked
 * at construction; the EXIF orientation is always -1.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.google.android.gms.common.internal.Preconditions;

public final class RotatedBitmap {

    public volatile Bitmap bitmap;

    public final int width;

    public final int height;

    public final int rotation;

    public final int exifOrientation;

    public RotatedBitmap(
            final Bitmap bitmap,
            final int rotation) {

        super();

        this.bitmap = Preconditions.checkNotNull(bitmap);

        this.width = bitmap.getWidth();

        this.height = bitmap.getHeight();

        // Any other rotation, such as 45 or -90, throws IllegalArgumentException with this
        // message.
        Preconditions.checkArgument(
                rotation == 0 ||
                rotation == 90 ||
                rotation == 180 ||
                rotation == 270,
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");

        this.rotation = rotation;

        this.exifOrientation = -1;
    }
}

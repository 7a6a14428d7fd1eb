package handlers;

import android.graphics.Bitmap;
import android.widget.ImageView;

import mediaview.LoadListener;

/**
 * Holds the owner a picker row reports to; kind 3 shows the thumbnails it hears of in its owner,
 * an ImageView.
 */
public final class ClickHandler implements LoadListener {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onLoaded(Bitmap bitmap) {
        // Other kinds ignore the bitmap. Kind 3 needs owner to be an ImageView, and a null bitmap
        // clears the image.
        if (kind == 3)
            ((ImageView) owner).setImageBitmap(bitmap);
    }
}

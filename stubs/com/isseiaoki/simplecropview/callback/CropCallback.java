// Stand-in for SimpleCropView (com.isseiaoki:simplecropview), not served here.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/**
 * Receives the cropped image on the main thread.
 */
public interface CropCallback extends Callback {
    void onSuccess(Bitmap cropped);
}

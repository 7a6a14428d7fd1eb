// Stand-in for SimpleCropView (com.isseiaoki:simplecropview), not served here.
package com.isseiaoki.simplecropview;

import android.net.Uri;

import com.isseiaoki.simplecropview.callback.CropCallback;

/**
 * Crops the shown image to the frame: cropView.crop(uri).execute(callback). The view's own output
 * caps apply.
 */
public class CropRequest {
    private final CropImageView cropImageView;
    private final Uri sourceUri;

    public CropRequest(CropImageView cropImageView, Uri sourceUri) {
        this.cropImageView = cropImageView;
        this.sourceUri = sourceUri;
    }

    /**
     * Lacks the library's per-request output sizes.
     */
    public void execute(CropCallback callback) {
        cropImageView.cropAsync(sourceUri, callback);
    }
}

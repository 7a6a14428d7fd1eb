// Stand-in for SimpleCropView (com.isseiaoki:simplecropview), not served here.
package com.isseiaoki.simplecropview;

import android.net.Uri;

import com.isseiaoki.simplecropview.callback.CropCallback;

/**
 * Crops the shown image to the frame: cropView.crop(uri).outputMaxWidth(w).execute(callback).
 */
public class CropRequest {
    private final CropImageView cropImageView;
    private final Uri sourceUri;
    private int outputMaxWidth;
    private int outputMaxHeight;

    public CropRequest(CropImageView cropImageView, Uri sourceUri) {
        this.cropImageView = cropImageView;
        this.sourceUri = sourceUri;
    }

    public CropRequest outputMaxWidth(int outputMaxWidth) {
        this.outputMaxWidth = outputMaxWidth;
        return this;
    }

    public CropRequest outputMaxHeight(int outputMaxHeight) {
        this.outputMaxHeight = outputMaxHeight;
        return this;
    }

    public void execute(CropCallback callback) {
        cropImageView.setOutputMaxSize(outputMaxWidth, outputMaxHeight);
        cropImageView.cropAsync(sourceUri, callback);
    }
}

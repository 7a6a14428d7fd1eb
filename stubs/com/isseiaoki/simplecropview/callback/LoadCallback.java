// Stand-in for SimpleCropView (com.isseiaoki:simplecropview), not served here.
package com.isseiaoki.simplecropview.callback;

/**
 * Told on the main thread once the image is shown in the crop view.
 */
public interface LoadCallback extends Callback {
    void onSuccess();
}

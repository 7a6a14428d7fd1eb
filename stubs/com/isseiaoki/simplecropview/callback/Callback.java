// Stand-in for SimpleCropView (com.isseiaoki:simplecropview), not served here.
package com.isseiaoki.simplecropview.callback;

/**
 * Failure side shared by the crop view's callbacks.
 */
public interface Callback {
    void onError(Throwable e);
}

/*
 * Stores a target, an int and a payload, and when run passes them to one handler picked by `mode`:
 * a scan result callback, a SparseArray store, or a CameraX or camera2 callback. Each mode casts
 * `target` and `payload` to the type its handler needs, so a wrong pairing fails with
 * ClassCastException at run time.
 */
package app.popup;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import android.util.SparseArray;

import java.io.Serializable;
import app.function.AdCallback;
import java.util.List;

import app.camera.CaptureCallbackExecutorWrapper;
import app.camera.DeviceWrapper;
import app.sink.ListenerHolder;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;

import barcode.AdLoaderBase;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int index;
    public final Object payload;

    /**
     * Takes the int before the payload; the other constructor takes it after. Both fill the same
     * fields.
     */
    public DispatchRunnable(Object target, int index, Object payload, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    public DispatchRunnable(Object target, Object payload, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 takes the item at `index` from the List payload, but only when a result
                // callback is set.
                AdCallback onResult = ((ResultHolder)target).onResult;
                if (onResult != null) {
                    AdLoaderBase scanResult = (AdLoaderBase) ((List)this.payload).get(this.index);
                    onResult.accept(scanResult);
                }
                break;
            case 1:
                // Mode 1 stores the payload under key `index`, replacing any value already there.
                SparseArray sink = ((ListenerHolder)this.target).sink;
                Serializable output = (Serializable) payload;
                sink.put(this.index, output);
                break;
            case 2:
                ((CameraCaptureCallback)this.target).onCaptureCompleted(this.index, (CameraCaptureResult)this.payload);
                break;
            case 3:
                ((CameraCaptureCallback)this.target).onCaptureFailed(this.index, (CameraCaptureFailure)this.payload);
                break;
            case 4:
                ((CaptureCallbackExecutorWrapper)this.target).wrappedCallback.onCaptureSequenceAborted((CameraCaptureSession)this.payload, this.index);
                break;
            default:
                ((CameraDevice.StateCallback)((DeviceWrapper)this.target).callback).onError((CameraDevice)this.payload, this.index);
                break;
        }
    }
}

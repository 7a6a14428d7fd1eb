// Stand-in for ZoomControl (androidx.camera:camera-camera2, camera2.internal), package-private there.
package app.preview;

import android.os.Looper;

import androidx.camera.core.ZoomState;
import androidx.lifecycle.MutableLiveData;

import app.camera2.CaptureControl;
import app.camera2.ZoomHandler;
import app.camera2.ZoomLevel;

public final class ArrayListHolder {
    public final CaptureControl control;
    public final ZoomLevel zoomState;
    public final ZoomHandler zoomHandler;
    public final MutableLiveData<ZoomState> zoomLiveData = new MutableLiveData<>();
    public boolean active;

    public ArrayListHolder(CaptureControl control, ZoomLevel zoomState, ZoomHandler zoomHandler) {
        this.control = control;
        this.zoomState = zoomState;
        this.zoomHandler = zoomHandler;
    }

    public void postZoomState(ZoomState state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomLiveData.setValue(state);
        } else {
            zoomLiveData.postValue(state);
        }
    }
}

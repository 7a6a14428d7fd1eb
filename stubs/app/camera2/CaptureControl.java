// Stand-in for the parts of Camera2CameraControlImpl (androidx.camera:camera-camera2) that are package-private there.
package app.camera2;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import app.preview.ListenerRegistry;

public final class CaptureControl {
    public final Camera2CameraControlImpl control;
    public final ListenerRegistry registry = new ListenerRegistry();

    public CaptureControl(Camera2CameraControlImpl control) {
        this.control = control;
    }

    public void refresh() {
        control.updateSessionConfig();
    }
}

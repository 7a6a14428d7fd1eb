// Stand-in for Camera2CameraControl's state (androidx.camera:camera-camera2, camera2.interop), whose fields are private there.
package app.tasks;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Holds only the state fields, with none of the public class's methods that change them.
 */
public final class Camera2CameraControl {
    public boolean active;
    public boolean pending;
    public CallbackToFutureAdapter.Completer<Void> completer;
    public final Camera2CameraControlImpl camera;
    public final Executor executor;

    public Camera2CameraControl(Camera2CameraControlImpl camera, Executor executor) {
        this.camera = camera;
        this.executor = executor;
    }
}

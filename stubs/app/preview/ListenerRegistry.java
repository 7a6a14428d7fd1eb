// Stand-in for Camera2CameraControlImpl.CameraCaptureCallbackSet (androidx.camera:camera-camera2), package-private there.
package app.preview;

import android.util.ArrayMap;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Only holds the callbacks, while the library's class also dispatches capture events to them.
 */
public final class ListenerRegistry {
    public final Set<CameraCaptureCallback> listeners = new HashSet<>();
    public final Map<CameraCaptureCallback, Executor> executors = new ArrayMap<>();
}

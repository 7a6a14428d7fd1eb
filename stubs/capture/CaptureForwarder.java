// Stand-in for a CameraX capture-session forwarder (androidx.camera:camera-camera2), kept internal there.
package capture;

import androidx.camera.core.impl.SessionConfig;

import java.util.Map;

public final class CaptureForwarder {
    public Delegate delegate;

    public interface Delegate {
        void submit(SessionConfig sessionConfig, Map attachedResources);
    }
}

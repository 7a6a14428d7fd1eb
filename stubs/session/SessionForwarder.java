// Stand-in for a CameraX capture-session forwarder (androidx.camera:camera-camera2), kept internal there.
package session;

import androidx.camera.core.impl.SessionConfig;

import java.util.Map;

public final class SessionForwarder {
    public Delegate delegate;

    public interface Delegate {
        void submit(SessionConfig sessionConfig, Map attachedResources);
    }
}

// Stand-in for the camera2 workaround RequestMonitor (androidx.camera:camera-camera2), package-private there.
package app.common;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestMonitor {
    public final List<ListenableFuture<Void>> listeners = Collections.synchronizedList(new ArrayList<>());
}

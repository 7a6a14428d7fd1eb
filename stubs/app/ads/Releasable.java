// Stand-in for PreviewViewImplementation.OnSurfaceNotInUseListener (androidx.camera:camera-view), package-private there.
package app.ads;

public interface Releasable {
    void release();
}

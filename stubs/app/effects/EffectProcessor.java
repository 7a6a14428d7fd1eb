// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.effects;

/** A surface effect processor that updates its state when closed. */
public abstract class EffectProcessor {
    public boolean closed;

    public abstract void update();
}

// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.holders;

/** A capture result. */
public class ResultData {
}

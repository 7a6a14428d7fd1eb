// Stand-in for a CameraX internal (androidx.camera:camera-core / camera-camera2) that the copied callbacks read; not public there.
package app.pipeline;

/** A stage of a capture pipeline that is told when its request is done. */
public interface PipelineStage {
    void complete();
}

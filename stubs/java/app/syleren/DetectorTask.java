/*
 * Stand-in: ML Kit internal detector task (a detector run on an image) role of ExecutionCallable that nothing in the app builds or calls;
 * here so that ExecutionCallable compiles.
 */
package app.syleren;

public class DetectorTask {
    public final FrameDetector detector;

    public DetectorTask(FrameDetector detector) {
        this.detector = detector;
    }
}
